/*
 * Sets the controller field of an already built ChargerAskTaximeterParametersUseCase by writing
 * straight to the package-visible field, which replaces any controller the constructor stored.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerAskTaximeterParametersUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(ChargerAskTaximeterParametersUseCase instance, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
