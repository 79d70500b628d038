/*
 * Contract that searches fleets with a search request and emits the matching fleet responses as a
 * single list.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetRequest;
import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetResponse;

import java.util.List;

import rx.Observable;

public interface SearchFleetRepository {
  Observable<List<SearchFleetResponse>> getFleetList(SearchFleetRequest searchFleetRequest);
}
