/*
 * Finishes a RepairUseCase by assigning the controller to its package-private field, replacing any
 * earlier value.
 */
package com.cybevel.toolkit.domain.features.repair;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class RepairUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(RepairUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
