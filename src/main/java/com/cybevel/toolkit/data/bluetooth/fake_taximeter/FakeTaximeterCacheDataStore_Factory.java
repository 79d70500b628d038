/*
 * Dagger factory that builds a FakeTaximeterCacheDataStore from the Context supplied by its
 * provider.
 */
package com.cybevel.toolkit.data.bluetooth.fake_taximeter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FakeTaximeterCacheDataStore_Factory implements Factory<FakeTaximeterCacheDataStore> {
  private final Provider<Context> contextProvider;

  public FakeTaximeterCacheDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FakeTaximeterCacheDataStore get() {  
    // Asks the provider for a Context on every call, so each get() builds a new store.
    return provideInstance(contextProvider);
  }

  public static FakeTaximeterCacheDataStore provideInstance(Provider<Context> contextProvider) {  
    // The store itself keeps only the application context taken from this Context.
    return new FakeTaximeterCacheDataStore(contextProvider.get());
  }

  public static FakeTaximeterCacheDataStore_Factory create(Provider<Context> contextProvider) {  
    return new FakeTaximeterCacheDataStore_Factory(contextProvider);
  }
}
