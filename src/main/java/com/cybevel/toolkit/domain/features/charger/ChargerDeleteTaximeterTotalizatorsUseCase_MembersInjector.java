/*
 * Writes the controller into a built ChargerDeleteTaximeterTotalizatorsUseCase; its
 * buildUseCaseObservable needs this field set before it runs.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class ChargerDeleteTaximeterTotalizatorsUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(ChargerDeleteTaximeterTotalizatorsUseCase instance, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
