/*
 * Builds TariffCloudDataStore instances for the injector, taking the ToolkitApiFactory from its
 * provider whenever an instance is requested.
 */
package com.cybevel.toolkit.data.repository.tariff.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffCloudDataStore_Factory implements Factory<TariffCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public TariffCloudDataStore_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public TariffCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static TariffCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // The provider is read again on each call, so every get returns a new store rather than a
    // shared one.
    return new TariffCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static TariffCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new TariffCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
