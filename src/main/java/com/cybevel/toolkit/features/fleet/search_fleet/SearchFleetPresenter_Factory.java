package com.cybevel.toolkit.features.fleet.search_fleet;

import com.cybevel.toolkit.domain.features.fleet.search_fleet.SearchFleetUseCase;

import dagger.internal.Factory;

public final class SearchFleetPresenter_Factory
    implements Factory<SearchFleetPresenter> {
  public static SearchFleetPresenter newSearchFleetPresenter(SearchFleetUseCase searchFleetUseCase) {
    return new SearchFleetPresenter(searchFleetUseCase);
  }
}
