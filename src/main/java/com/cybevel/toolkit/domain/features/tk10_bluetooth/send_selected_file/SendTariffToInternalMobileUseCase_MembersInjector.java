package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;

/**
 * Assigns the controller field directly, which works because the field is package-private and this
 * class shares its package.
 */
public final class SendTariffToInternalMobileUseCase_MembersInjector {
  public static void injectTk10BluetoothController(SendTariffToInternalMobileUseCase instance,
      TK10BluetoothController tk10BluetoothController) {
    instance.tk10BluetoothController = tk10BluetoothController;
  }
}
