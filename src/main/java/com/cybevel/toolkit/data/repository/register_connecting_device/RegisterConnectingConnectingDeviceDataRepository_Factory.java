/*
 * Supplies RegisterConnectingConnectingDeviceDataRepository to Dagger from a provider of
 * RegisterConnectingDeviceCloudDataStore. The instance get returns and the static provideInstance
 * share one construction path, so any change to how the repository is built belongs in
 * provideInstance; create builds a factory around a given provider.
 */
package com.cybevel.toolkit.data.repository.register_connecting_device;

import com.cybevel.toolkit.data.repository.register_connecting_device.datasource.RegisterConnectingDeviceCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterConnectingConnectingDeviceDataRepository_Factory implements Factory<RegisterConnectingConnectingDeviceDataRepository> {
  private final Provider<RegisterConnectingDeviceCloudDataStore> registerConnectingDeviceCloudDataStoreProvider;

  public RegisterConnectingConnectingDeviceDataRepository_Factory(Provider<RegisterConnectingDeviceCloudDataStore> registerConnectingDeviceCloudDataStoreProvider) {
    this.registerConnectingDeviceCloudDataStoreProvider = registerConnectingDeviceCloudDataStoreProvider;
  }

  @Override
  public RegisterConnectingConnectingDeviceDataRepository get() {
    // Delegating here keeps get and provideInstance from diverging.
    return provideInstance(registerConnectingDeviceCloudDataStoreProvider);
  }

  public static RegisterConnectingConnectingDeviceDataRepository provideInstance(
      Provider<RegisterConnectingDeviceCloudDataStore> registerConnectingDeviceCloudDataStoreProvider) {
    // The provider is queried on every call, so each repository gets whatever cloud data store the
    // provider returns at that moment.
    return new RegisterConnectingConnectingDeviceDataRepository(registerConnectingDeviceCloudDataStoreProvider.get());
  }

  public static RegisterConnectingConnectingDeviceDataRepository_Factory create(
      Provider<RegisterConnectingDeviceCloudDataStore> registerConnectingDeviceCloudDataStoreProvider) {
    return new RegisterConnectingConnectingDeviceDataRepository_Factory(registerConnectingDeviceCloudDataStoreProvider);
  }
}
