/*
 * Builds AreasDataRepository instances for the dependency graph from a provider of
 * AreasCloudDataStore. get() delegates to the static provideInstance, which takes a store from the
 * provider at call time, and create() wraps a given provider in a new factory.
 */
package com.cybevel.toolkit.data.repository.areas;

import com.cybevel.toolkit.data.repository.areas.datasource.AreasCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreasDataRepository_Factory implements Factory<AreasDataRepository> {
  private final Provider<AreasCloudDataStore> areasCloudDataStoreProvider;

  public AreasDataRepository_Factory(Provider<AreasCloudDataStore> areasCloudDataStoreProvider) {
    this.areasCloudDataStoreProvider = areasCloudDataStoreProvider;
  }

  @Override
  public AreasDataRepository get() {
    return provideInstance(areasCloudDataStoreProvider);
  }

  public static AreasDataRepository provideInstance(
      Provider<AreasCloudDataStore> areasCloudDataStoreProvider) {
    // Each call asks the provider again, so whether repositories share a store depends on how the
    // provider is scoped.
    return new AreasDataRepository(areasCloudDataStoreProvider.get());
  }

  public static AreasDataRepository_Factory create(
      Provider<AreasCloudDataStore> areasCloudDataStoreProvider) {
    return new AreasDataRepository_Factory(areasCloudDataStoreProvider);
  }
}
