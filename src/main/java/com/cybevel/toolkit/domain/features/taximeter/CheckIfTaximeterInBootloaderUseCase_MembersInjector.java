/*
 * Assigns the Bluetooth controller to a CheckIfTaximeterInBootloaderUseCase by writing its
 * package-private field directly, which works only because both classes share this package. The
 * factory calls it right after construction.
 */
package com.cybevel.toolkit.domain.features.taximeter;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class CheckIfTaximeterInBootloaderUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      CheckIfTaximeterInBootloaderUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
