/*
 * Provides static setters that write use-case dependencies straight into the presenter's
 * package-visible fields, one setter per field: the connection-alive check, connected-device
 * lookup, connection start, PIN sending, alive-connection subscription and reconnect check. Each
 * setter takes the instance first and the dependency second and only assigns. A null is stored as
 * given, and a repeated call overwrites the previous value. Nothing here creates the presenter or
 * fixes a call order. The factory only constructs the presenter, so these setters are the shown
 * way its dependencies arrive.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed.IsRecconectAllowedUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10.SendTK10PinUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection.StartTK10BluetoothConnectionUseCase;

public final class TaximeterWithoutBluetoothPresenter_MembersInjector {
  public static void injectCheckTK10BluetoothConnectionAliveUseCase(
      TaximeterWithoutBluetoothPresenter instance,
      CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase) {
    instance.checkTK10BluetoothConnectionAliveUseCase = checkTK10BluetoothConnectionAliveUseCase;
  }

  public static void injectGetTK10ConnectedUseCase(TaximeterWithoutBluetoothPresenter instance,
      GetTK10ConnectedUseCase getTK10ConnectedUseCase) {
    instance.getTK10ConnectedUseCase = getTK10ConnectedUseCase;
  }

  public static void injectStartTK10BluetoothConnectionUseCase(
      TaximeterWithoutBluetoothPresenter instance,
      StartTK10BluetoothConnectionUseCase startTK10BluetoothConnectionUseCase) {
    instance.startTK10BluetoothConnectionUseCase = startTK10BluetoothConnectionUseCase;
  }

  public static void injectSendTK10PinUseCase(TaximeterWithoutBluetoothPresenter instance,
      SendTK10PinUseCase sendTK10PinUseCase) {
    instance.sendTK10PinUseCase = sendTK10PinUseCase;
  }

  /**
   * The value is only kept in the presenter's field of the same name; this setter subscribes to
   * nothing itself.
   */
  public static void injectCreateSubscriptionTK10AliveConnectionUseCase(
      TaximeterWithoutBluetoothPresenter instance,
      CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase) {
    instance.createSubscriptionTK10AliveConnectionUseCase = createSubscriptionTK10AliveConnectionUseCase;
  }

  public static void injectIsRecconectAllowedUseCase(TaximeterWithoutBluetoothPresenter instance,
      IsRecconectAllowedUseCase isRecconectAllowedUseCase) {
    instance.isRecconectAllowedUseCase = isRecconectAllowedUseCase;
  }
}
