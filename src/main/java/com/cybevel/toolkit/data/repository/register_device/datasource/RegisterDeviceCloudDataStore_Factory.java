/*
 * Dagger Factory for RegisterDeviceCloudDataStore that resolves a ToolkitApiFactory from its
 * provider and passes it to the constructor each time an instance is requested. The static
 * provideInstance does the same work without a factory object. create only stores the provider, so
 * resolution waits until get is called.
 */
package com.cybevel.toolkit.data.repository.register_device.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDeviceCloudDataStore_Factory implements Factory<RegisterDeviceCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public RegisterDeviceCloudDataStore_Factory(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public RegisterDeviceCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static RegisterDeviceCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new RegisterDeviceCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static RegisterDeviceCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new RegisterDeviceCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
