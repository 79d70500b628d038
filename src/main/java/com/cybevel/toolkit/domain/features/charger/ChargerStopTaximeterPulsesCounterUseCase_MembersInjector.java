/*
 * Fills the Bluetooth controller field of a constructed stop-counter use case, which
 * buildUseCaseObservable needs.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerStopTaximeterPulsesCounterUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      ChargerStopTaximeterPulsesCounterUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
