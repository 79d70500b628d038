/*
 * Fills the controller field of a built ChargerConnectionStatusUseCase, whose constructor takes no
 * controller, so buildUseCaseObservable depends on this write.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerConnectionStatusUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(ChargerConnectionStatusUseCase instance, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
