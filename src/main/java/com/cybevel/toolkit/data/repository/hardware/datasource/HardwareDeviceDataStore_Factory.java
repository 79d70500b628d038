/*
 * Dagger factory for the hardware data store, whose constructor takes no arguments.
 * provideInstance first builds an empty store, then sets its Bluetooth controller field through
 * the members injector. create wraps the controller provider, and get delegates to
 * provideInstance.
 */
package com.cybevel.toolkit.data.repository.hardware.datasource;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HardwareDeviceDataStore_Factory implements Factory<HardwareDeviceDataStore> {
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public HardwareDeviceDataStore_Factory(
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public HardwareDeviceDataStore get() {
    // Each call builds a new store, with a controller freshly obtained from the provider.
    return provideInstance(connectingDeviceBluetoothControllerProvider);
  }

  public static HardwareDeviceDataStore provideInstance(
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    // The instance must exist before its field can be filled, and it is returned only after the
    // controller is set, so callers of this method never see a null field.
    HardwareDeviceDataStore instance = new HardwareDeviceDataStore();
    HardwareDeviceDataStore_MembersInjector.injectConnectingDeviceBluetoothController(instance, connectingDeviceBluetoothControllerProvider.get());
    return instance;
  }

  public static HardwareDeviceDataStore_Factory create(
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    return new HardwareDeviceDataStore_Factory(connectingDeviceBluetoothControllerProvider);
  }
}
