/*
 * Dagger Factory for ConfigurationCloudDataStore. Both get and the static provideInstance read one
 * ToolkitApiFactory from the provider and pass it to the public constructor, and create wraps a
 * provider in a new factory.
 */
package com.cybevel.toolkit.data.repository.configuration.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationCloudDataStore_Factory implements Factory<ConfigurationCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public ConfigurationCloudDataStore_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public ConfigurationCloudDataStore get() {
    // Every get builds a new store and queries the provider afresh, so no instance is cached here.
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static ConfigurationCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new ConfigurationCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static ConfigurationCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new ConfigurationCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
