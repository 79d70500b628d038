/*
 * Implements Dagger's Factory for FakeTaximeterDataRepository. Each get() asks the held provider
 * for a cache store and wraps it in a new repository, so this factory never reuses a repository
 * instance.
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FakeTaximeterDataRepository_Factory implements Factory<FakeTaximeterDataRepository> {
  private final Provider<FakeTaximeterCacheDataStore> fakeTaximeterCacheDataStoreProvider;

  public FakeTaximeterDataRepository_Factory(Provider<FakeTaximeterCacheDataStore> fakeTaximeterCacheDataStoreProvider) {
    this.fakeTaximeterCacheDataStoreProvider = fakeTaximeterCacheDataStoreProvider;
  }

  @Override
  public FakeTaximeterDataRepository get() {
    return provideInstance(fakeTaximeterCacheDataStoreProvider);
  }

  /**
   * Calls provider.get() once per repository. Whether repositories share one store depends on what
   * the provider returns.
   */
  public static FakeTaximeterDataRepository provideInstance(Provider<FakeTaximeterCacheDataStore> fakeTaximeterCacheDataStoreProvider) {
    return new FakeTaximeterDataRepository(fakeTaximeterCacheDataStoreProvider.get());
  }

  public static FakeTaximeterDataRepository_Factory create(
      Provider<FakeTaximeterCacheDataStore> fakeTaximeterCacheDataStoreProvider) {
    return new FakeTaximeterDataRepository_Factory(fakeTaximeterCacheDataStoreProvider);
  }
}
