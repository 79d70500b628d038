/*
 * Supplies RegisterConnectingDeviceCloudDataStore to Dagger: get delegates to the static
 * provideInstance, which takes a ToolkitApiFactory from the provider and constructs a new data
 * store each call, while create wraps a provider in a new factory.
 */
package com.cybevel.toolkit.data.repository.register_connecting_device.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterConnectingDeviceCloudDataStore_Factory implements Factory<RegisterConnectingDeviceCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public RegisterConnectingDeviceCloudDataStore_Factory(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public RegisterConnectingDeviceCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static RegisterConnectingDeviceCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // No instance is cached here, so two get calls yield two separate data stores, each holding
    // whatever ToolkitApiFactory the provider returned.
    return new RegisterConnectingDeviceCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static RegisterConnectingDeviceCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new RegisterConnectingDeviceCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
