/*
 * Builds SearchFleetPresenter instances. get asks the provider for a SearchFleetUseCase on each
 * call and constructs a new presenter; newSearchFleetPresenter does the same with a supplied use
 * case and can reach the package-private constructor from within this package.
 */
package com.cybevel.toolkit.features.fleet.search_fleet;

import com.cybevel.toolkit.domain.features.fleet.search_fleet.SearchFleetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFleetPresenter_Factory
    implements Factory<SearchFleetPresenter> {
  private final Provider<SearchFleetUseCase> searchFleetUseCaseProvider;

  public SearchFleetPresenter_Factory(Provider<SearchFleetUseCase> searchFleetUseCaseProvider) {
    this.searchFleetUseCaseProvider = searchFleetUseCaseProvider;
  }

  @Override
  public SearchFleetPresenter get() {
    return newSearchFleetPresenter(searchFleetUseCaseProvider.get());
  }

  public static SearchFleetPresenter newSearchFleetPresenter(SearchFleetUseCase searchFleetUseCase) {
    return new SearchFleetPresenter(searchFleetUseCase);
  }
}
