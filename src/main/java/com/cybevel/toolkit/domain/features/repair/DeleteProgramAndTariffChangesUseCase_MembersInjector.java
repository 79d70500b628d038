/*
 * Sets the package-private controller field of a DeleteProgramAndTariffChangesUseCase to complete
 * an instance built by its factory. It overwrites any controller already present.
 */
package com.cybevel.toolkit.domain.features.repair;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class DeleteProgramAndTariffChangesUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(
      DeleteProgramAndTariffChangesUseCase instance,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
