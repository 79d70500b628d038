/*
 * Writes the controller into a built ChargerSetTaximeterConstantUseCase so that its
 * buildUseCaseObservable can reach chargerSetTaximeterConstant.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerSetTaximeterConstantUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(ChargerSetTaximeterConstantUseCase instance, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
