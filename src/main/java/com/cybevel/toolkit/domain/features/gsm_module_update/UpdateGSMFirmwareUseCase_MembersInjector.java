/*
 * Assigns the controller field of an UpdateGSMFirmwareUseCase; the factory calls it right after
 * construction, and it replaces any controller already set.
 */
package com.cybevel.toolkit.domain.features.gsm_module_update;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class UpdateGSMFirmwareUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(UpdateGSMFirmwareUseCase instance, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
