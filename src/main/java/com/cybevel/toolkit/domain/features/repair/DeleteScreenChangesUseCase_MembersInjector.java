/*
 * Completes a DeleteScreenChangesUseCase by writing the controller into its package-private field.
 * Calling it again replaces the previous controller.
 */
package com.cybevel.toolkit.domain.features.repair;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class DeleteScreenChangesUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      DeleteScreenChangesUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
