/*
 * Sets the package-visible controller field on an existing hardware data store; the factory calls
 * it right after construction.
 */
package com.cybevel.toolkit.data.repository.hardware.datasource;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class HardwareDeviceDataStore_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(HardwareDeviceDataStore instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    // Plain assignment: any earlier value is overwritten, and a null controller is stored as is.
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
