/*
 * Supplies RegisterDeviceRepositoryImpl instances to Dagger through its Factory interface and
 * builds a new repository on every get call. The cloud data store is taken from the held Provider
 * at that moment. Whether repositories share one data store therefore depends on how that provider
 * is scoped.
 */
package com.cybevel.toolkit.data.repository.register_device;

import com.cybevel.toolkit.data.repository.register_device.datasource.RegisterDeviceCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterDeviceRepositoryImpl_Factory implements Factory<RegisterDeviceRepositoryImpl> {
  private final Provider<RegisterDeviceCloudDataStore> registerDeviceCloudDataStoreProvider;

  public RegisterDeviceRepositoryImpl_Factory(
      Provider<RegisterDeviceCloudDataStore> registerDeviceCloudDataStoreProvider) {
    this.registerDeviceCloudDataStoreProvider = registerDeviceCloudDataStoreProvider;
  }

  @Override
  public RegisterDeviceRepositoryImpl get() {
    return provideInstance(registerDeviceCloudDataStoreProvider);
  }

  public static RegisterDeviceRepositoryImpl provideInstance(
      Provider<RegisterDeviceCloudDataStore> registerDeviceCloudDataStoreProvider) {
    return new RegisterDeviceRepositoryImpl(registerDeviceCloudDataStoreProvider.get());
  }

  /**
   * Static entry point that only wraps the provider without resolving it, so nothing is built
   * until get is called.
   */
  public static RegisterDeviceRepositoryImpl_Factory create(
      Provider<RegisterDeviceCloudDataStore> registerDeviceCloudDataStoreProvider) {
    return new RegisterDeviceRepositoryImpl_Factory(registerDeviceCloudDataStoreProvider);
  }
}
