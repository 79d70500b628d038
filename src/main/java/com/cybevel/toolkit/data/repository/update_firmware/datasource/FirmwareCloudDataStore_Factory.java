/*
 * Dagger factory that creates a new FirmwareCloudDataStore on each get() call. It supplies the
 * store with a ToolkitApiFactory taken from the injected provider, and its static methods expose
 * the same construction.
 */
package com.cybevel.toolkit.data.repository.update_firmware.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareCloudDataStore_Factory implements Factory<FirmwareCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public FirmwareCloudDataStore_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public FirmwareCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static FirmwareCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // The provider is asked again each time, so whether the ToolkitApiFactory is shared depends on
    // how that provider is bound.
    return new FirmwareCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static FirmwareCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new FirmwareCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
