/*
 * Fills the Bluetooth controller field of a constructed passwords use case, which
 * buildUseCaseObservable reads.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerSetTaximeterPasswordsUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      ChargerSetTaximeterPasswordsUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
