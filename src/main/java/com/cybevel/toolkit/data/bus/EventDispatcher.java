package com.cybevel.toolkit.data.bus;

import rx.Observable;

/**
 * Class that is responsible for provide a way for getting events
 */
public interface EventDispatcher {
    void send(Object o);

    Observable<Object> toObservable();
}
