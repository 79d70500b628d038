/*
 * Contract that emits the time as a LocalTime model through an Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.server_time.LocalTime;

import rx.Observable;

public interface TimeRepository {
  Observable<LocalTime> getTime();
}
