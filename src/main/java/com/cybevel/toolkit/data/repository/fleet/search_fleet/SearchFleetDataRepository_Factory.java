/*
 * Supplies SearchFleetDataRepository instances to Dagger from a data source provider.
 */
package com.cybevel.toolkit.data.repository.fleet.search_fleet;

import com.cybevel.toolkit.data.repository.fleet.search_fleet.datasource.SearchFleetDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFleetDataRepository_Factory
    implements Factory<SearchFleetDataRepository> {
  /**
   * Kept as a provider so the data source is requested only when get() runs.
   */
  private final Provider<SearchFleetDataSource> dataSourceProvider;

  public SearchFleetDataRepository_Factory(Provider<SearchFleetDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SearchFleetDataRepository get() {
    // Shares its construction path with the static provideInstance.
    return provideInstance(dataSourceProvider);
  }

  public static SearchFleetDataRepository provideInstance(
      Provider<SearchFleetDataSource> dataSourceProvider) {
    // Builds a new repository on each call; whether the data source is shared is up to the
    // provider.
    return new SearchFleetDataRepository(dataSourceProvider.get());
  }

  public static SearchFleetDataRepository_Factory create(
      Provider<SearchFleetDataSource> dataSourceProvider) {
    return new SearchFleetDataRepository_Factory(dataSourceProvider);
  }
}
