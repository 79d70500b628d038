/*
 * Dagger factory for the cloud data store: each get asks both providers for a context and an API
 * factory and calls the injecting constructor, so every call builds a new store, which makes sure
 * its folder exists and creates its own API client.
 */
package com.cybevel.toolkit.data.repository.taximeter_languages.datasource;

import android.content.Context;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaximeterLanguagesCloudDataStore_Factory implements Factory<TaximeterLanguagesCloudDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public TaximeterLanguagesCloudDataStore_Factory(Provider<Context> contextProvider,
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.contextProvider = contextProvider;
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public TaximeterLanguagesCloudDataStore get() {
    return provideInstance(contextProvider, toolkitApiFactoryProvider);
  }

  /**
   * Static, so that callers holding providers can build a store without a factory object; the
   * context is fetched first, matching the constructor's argument order.
   */
  public static TaximeterLanguagesCloudDataStore provideInstance(
      Provider<Context> contextProvider, Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new TaximeterLanguagesCloudDataStore(contextProvider.get(), toolkitApiFactoryProvider.get());
  }

  public static TaximeterLanguagesCloudDataStore_Factory create(
      Provider<Context> contextProvider, Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new TaximeterLanguagesCloudDataStore_Factory(contextProvider, toolkitApiFactoryProvider);
  }
}
