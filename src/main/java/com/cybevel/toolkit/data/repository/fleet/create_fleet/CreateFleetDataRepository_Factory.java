/*
 * Supplies CreateFleetDataRepository instances to Dagger, taking the data source from a provider.
 */
package com.cybevel.toolkit.data.repository.fleet.create_fleet;

import com.cybevel.toolkit.data.repository.fleet.create_fleet.datasource.CreateFleetDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFleetDataRepository_Factory
    implements Factory<CreateFleetDataRepository> {
  /**
   * Kept as a provider so the data source is requested only when an instance is built.
   */
  private final Provider<CreateFleetDataSource> dataSourceProvider;

  public CreateFleetDataRepository_Factory(Provider<CreateFleetDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CreateFleetDataRepository get() {
    // Delegates to provideInstance, so get() and the static path construct instances the same way.
    return provideInstance(dataSourceProvider);
  }

  public static CreateFleetDataRepository provideInstance(
      Provider<CreateFleetDataSource> dataSourceProvider) {
    // A new repository is built on each call; whether the data source is shared depends on the
    // provider.
    return new CreateFleetDataRepository(dataSourceProvider.get());
  }

  public static CreateFleetDataRepository_Factory create(
      Provider<CreateFleetDataSource> dataSourceProvider) {
    return new CreateFleetDataRepository_Factory(dataSourceProvider);
  }
}
