/*
 * Static helpers that assign each of the presenter's five package-private @Inject fields on an
 * instance that already exists. They must run after construction and before initialize,
 * checkIfTK10Connected, the send methods or destroy read those fields.
 */
package com.cybevel.toolkit.features.charger_screen;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_key.SendChargerKeyUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_message.SendChargerMessageUseCase;

public final class ChargerScreenPresenter_MembersInjector {
  public static void injectCheckTK10BluetoothConnectionAliveUseCase(
      ChargerScreenPresenter instance,
      CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase) {
    // Direct assignment works only because the field is package-private and this class is in the
    // same package.
    instance.checkTK10BluetoothConnectionAliveUseCase = checkTK10BluetoothConnectionAliveUseCase;
  }

  public static void injectCreateSubscriptionTK10AliveConnectionUseCase(
      ChargerScreenPresenter instance,
      CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase) {
    // destroy and the check subscriber's onNext both call this use case, so it must be set before
    // either runs.
    instance.createSubscriptionTK10AliveConnectionUseCase = createSubscriptionTK10AliveConnectionUseCase;
  }

  public static void injectSendChargerKeyUseCase(ChargerScreenPresenter instance,
      SendChargerKeyUseCase sendChargerKeyUseCase) {
    instance.sendChargerKeyUseCase = sendChargerKeyUseCase;
  }

  public static void injectSendChargerMessageUseCase(ChargerScreenPresenter instance,
      SendChargerMessageUseCase sendChargerMessageUseCase) {
    instance.sendChargerMessageUseCase = sendChargerMessageUseCase;
  }

  public static void injectEventDispatcher(ChargerScreenPresenter instance,
      EventDispatcher eventDispatcher) {
    // initSubscriber calls toObservable on this dispatcher, so it must be set before initialize
    // runs.
    instance.eventDispatcher = eventDispatcher;
  }
}
