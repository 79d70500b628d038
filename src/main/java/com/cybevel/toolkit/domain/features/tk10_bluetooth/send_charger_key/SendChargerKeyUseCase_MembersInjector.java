/*
 * Sets the controller on a SendChargerKeyUseCase by direct field assignment, which works because
 * the field is package-private and shares this package.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_key;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;

public final class SendChargerKeyUseCase_MembersInjector {
  public static void injectTk10BluetoothController(
      SendChargerKeyUseCase instance, TK10BluetoothController tk10BluetoothController) {
    instance.tk10BluetoothController = tk10BluetoothController;
  }
}
