/*
 * Dagger factory that builds a HardwareDataRepository on demand. create wraps a provider of the
 * data store, and each get call pulls a store from that provider and passes it to the repository
 * constructor.
 */
package com.cybevel.toolkit.data.repository.hardware;

import com.cybevel.toolkit.data.repository.hardware.datasource.HardwareDeviceDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareDataRepository_Factory implements Factory<HardwareDataRepository> {
  private final Provider<HardwareDeviceDataStore> hardwareDeviceDataStoreProvider;

  public HardwareDataRepository_Factory(Provider<HardwareDeviceDataStore> hardwareDeviceDataStoreProvider) {
    this.hardwareDeviceDataStoreProvider = hardwareDeviceDataStoreProvider;
  }

  @Override
  public HardwareDataRepository get() {
    // Not memoized: every get builds a new repository instance.
    return provideInstance(hardwareDeviceDataStoreProvider);
  }

  public static HardwareDataRepository provideInstance(
      Provider<HardwareDeviceDataStore> hardwareDeviceDataStoreProvider) {
    // The provider is queried at build time, so which store the repository receives depends on
    // that provider's own scoping.
    return new HardwareDataRepository(hardwareDeviceDataStoreProvider.get());
  }

  public static HardwareDataRepository_Factory create(
      Provider<HardwareDeviceDataStore> hardwareDeviceDataStoreProvider) {
    return new HardwareDataRepository_Factory(hardwareDeviceDataStoreProvider);
  }
}
