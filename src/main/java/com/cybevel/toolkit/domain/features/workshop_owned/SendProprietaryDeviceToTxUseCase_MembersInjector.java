/*
 * Assigns the Bluetooth controller to a SendProprietaryDeviceToTxUseCase by writing its
 * package-private field, so it must share that class's package.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class SendProprietaryDeviceToTxUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      SendProprietaryDeviceToTxUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
