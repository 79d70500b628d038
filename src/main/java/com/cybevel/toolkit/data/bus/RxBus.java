package com.cybevel.toolkit.data.bus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Class that is responsible for provide a way for getting events
 */
public class RxBus implements EventDispatcher {
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    @Override
    public void send(Object o) {
        bus.onNext(o);
    }

    @Override
    public Observable<Object> toObservable() {
        return bus;
    }
}
