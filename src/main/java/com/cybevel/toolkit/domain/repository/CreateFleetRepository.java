/*
 * Contract for creating a fleet from a request object, emitting the create-fleet response through
 * an Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetRequest;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetResponse;

import rx.Observable;

public interface CreateFleetRepository {
  Observable<CreateFleetResponse> createFleet(CreateFleetRequest createFleetRequest);
}
