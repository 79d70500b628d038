/*
 * Sets the close-connection use case on an existing Navigator by writing its field directly, so
 * that field must be visible within this package.
 */
package com.cybevel.toolkit.navigation;

import com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection.CloseTK10BluetoothConnectionUseCase;

public final class Navigator_MembersInjector {

  public static void injectCloseTK10BluetoothConnectionUseCase(Navigator instance,
      CloseTK10BluetoothConnectionUseCase closeTK10BluetoothConnectionUseCase) {
    instance.closeTK10BluetoothConnectionUseCase = closeTK10BluetoothConnectionUseCase;
  }
}
