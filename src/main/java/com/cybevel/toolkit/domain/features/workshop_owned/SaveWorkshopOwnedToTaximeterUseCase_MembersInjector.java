/*
 * Sets the Bluetooth controller on a SaveWorkshopOwnedToTaximeterUseCase by writing its
 * package-private field, which works only because this class is in the same package.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class SaveWorkshopOwnedToTaximeterUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      SaveWorkshopOwnedToTaximeterUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
