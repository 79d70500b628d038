/*
 * Sets the use case's package-private controller field, the second step after construction that
 * AskModemVersionUseCase_Factory performs; it writes the field directly.
 */
package com.cybevel.toolkit.domain.features.gsm_module_update;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;

public final class AskModemVersionUseCase_MembersInjector {
  public static void injectConnectingDeviceBluetoothController(AskModemVersionUseCase instance, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    instance.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }
}
