/*
 * Fills the Bluetooth controller field of a constructed pulses counter use case, which the
 * deferred observable reads when subscribed.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerTaximeterPulsesCounterUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      ChargerTaximeterPulsesCounterUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
