/*
 * Writes the controller directly into SendChargerMessageUseCase's package-private field; the
 * factory calls this right after construction.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_message;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;

public final class SendChargerMessageUseCase_MembersInjector {
  public static void injectTk10BluetoothController(
      SendChargerMessageUseCase instance, TK10BluetoothController tk10BluetoothController) {
    instance.tk10BluetoothController = tk10BluetoothController;
  }
}
