/*
 * Fills the Bluetooth controller field of a constructed parameters use case, which
 * buildUseCaseObservable needs before it can run.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerSetTaximeterParametersUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      ChargerSetTaximeterParametersUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
