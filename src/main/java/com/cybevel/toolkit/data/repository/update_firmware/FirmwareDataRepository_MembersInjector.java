/*
 * Assigns FirmwareDataRepository's package-visible controller field after construction. It sits in
 * the same package so it can reach that default-access field.
 */
package com.cybevel.toolkit.data.repository.update_firmware;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class FirmwareDataRepository_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(FirmwareDataRepository instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
