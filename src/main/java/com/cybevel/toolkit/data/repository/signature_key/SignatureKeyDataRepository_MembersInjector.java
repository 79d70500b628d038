/*
 * Sets the TK10 Bluetooth controller on a SignatureKeyDataRepository's package-access field,
 * storing whatever is passed without checks.
 */
package com.cybevel.toolkit.data.repository.signature_key;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;

public final class SignatureKeyDataRepository_MembersInjector {
  public static void injectTk10BluetoothController(SignatureKeyDataRepository instance,
      TK10BluetoothController tk10BluetoothController) {
    instance.tk10BluetoothController = tk10BluetoothController;
  }
}
