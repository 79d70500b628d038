/*
 * Dagger factory that builds an ApkCloudDataStore by passing it the ToolkitApiFactory from its
 * provider.
 */
package com.cybevel.toolkit.data.repository.apk.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApkCloudDataStore_Factory implements Factory<ApkCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public ApkCloudDataStore_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public ApkCloudDataStore get() {
    // Each call builds a new store and reads the provider again. This factory keeps no instance.
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static ApkCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new ApkCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static ApkCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // Only wraps the provider; nothing is resolved until get() is called.
    return new ApkCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
