/*
 * Writes the controller into a built ChargerSetTaximeterDateAndTimeUseCase; both date branches of
 * its buildUseCaseObservable use this field.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerSetTaximeterDateAndTimeUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(ChargerSetTaximeterDateAndTimeUseCase instance, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
