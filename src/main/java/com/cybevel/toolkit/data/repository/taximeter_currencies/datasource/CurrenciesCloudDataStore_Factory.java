/*
 * Creates CurrenciesCloudDataStore instances for the injector from a Context provider and a
 * ToolkitApiFactory provider, reading both providers again for every instance.
 */
package com.cybevel.toolkit.data.repository.taximeter_currencies.datasource;

import android.content.Context;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrenciesCloudDataStore_Factory implements Factory<CurrenciesCloudDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public CurrenciesCloudDataStore_Factory(Provider<Context> contextProvider,
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public CurrenciesCloudDataStore get() {
    return provideInstance(contextProvider, toolkitApiFactoryProvider);
  }

  public static CurrenciesCloudDataStore provideInstance(Provider<Context> contextProvider,
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // Each new store runs its constructor, which creates the ToolkitFiles directory if needed,
    // builds an API instance and resets the static path shared by all stores.
    return new CurrenciesCloudDataStore(contextProvider.get(), toolkitApiFactoryProvider.get());
  }

  public static CurrenciesCloudDataStore_Factory create(Provider<Context> contextProvider,
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // create only keeps the two providers; nothing is built until get is called.
    return new CurrenciesCloudDataStore_Factory(contextProvider, toolkitApiFactoryProvider);
  }
}
