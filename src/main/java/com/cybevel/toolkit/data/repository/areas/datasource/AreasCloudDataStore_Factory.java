/*
 * Supplies AreasCloudDataStore instances for injection, taking the ToolkitApiFactory from a
 * provider each time one is built. get() and the static provideInstance share one construction
 * path, and create() is the static entry point for wrapping a provider.
 */
package com.cybevel.toolkit.data.repository.areas.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreasCloudDataStore_Factory implements Factory<AreasCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public AreasCloudDataStore_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public AreasCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static AreasCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // This can also be called directly with any provider, without first creating a factory
    // instance.
    return new AreasCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static AreasCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new AreasCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
