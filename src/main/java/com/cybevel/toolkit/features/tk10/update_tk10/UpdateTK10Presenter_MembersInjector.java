/*
 * Assigns the presenter's four injected dependencies, one static setter per field: the start and
 * stop use cases, the watchdog helper and the token timer. The no-argument constructor leaves
 * these fields null, so they must be set before stopping, starting a connection or checking for a
 * disconnection reaches them.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection.StopBluetoothConnectionTK10UseCase;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;

public final class UpdateTK10Presenter_MembersInjector {
  public static void injectStopBluetoothConnectionUseCase(
      UpdateTK10Presenter instance,
      StopBluetoothConnectionTK10UseCase stopBluetoothConnectionUseCase) {
    instance.stopBluetoothConnectionUseCase = stopBluetoothConnectionUseCase;
  }

  public static void injectStartBluetoothConnectionUseCase(
      UpdateTK10Presenter instance,
      StartTK10BluetoothConnectionUseCase startBluetoothConnectionUseCase) {
    instance.startBluetoothConnectionUseCase = startBluetoothConnectionUseCase;
  }

  public static void injectWatchdogUtils(UpdateTK10Presenter instance, WatchdogUtils watchdogUtils) {
    instance.watchdogUtils = watchdogUtils;
  }

  public static void injectTokenTimer(UpdateTK10Presenter instance, TokenTimer tokenTimer) {
    instance.tokenTimer = tokenTimer;
  }
}
