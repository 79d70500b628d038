/*
 * Fills the Bluetooth controller field of a constructed start-counter use case, which the deferred
 * observable reads at subscription.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerStartTaximeterPulsesCounterUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      ChargerStartTaximeterPulsesCounterUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
