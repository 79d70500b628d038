/*
 * Supplies the presenter's dependencies by assigning them straight into its fields, so those
 * fields must stay visible to this package. Each static method sets exactly one field and checks
 * nothing, so a null argument is stored as it is. Because each method writes a distinct field, the
 * calls can run in any order. Until the matching method runs, the presenter's field keeps whatever
 * value it had before.
 */
package com.cybevel.toolkit.features.connecting_devices;

import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase;
import com.cybevel.toolkit.domain.features.fake_taximeter.GetFakeTaximeterNameUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive.CheckTK10BluetoothConnectionAliveUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.features.configuration.ConnectingDeviceChangedState;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;

public final class ConnectingDevicesPresenter_MembersInjector {

  /**
   * Replaces any earlier use case in this field; calling it again simply overwrites the field.
   */
  public static void injectCheckConnectingDeviceRegisteredUseCase(ConnectingDevicesPresenter instance,
      CheckConnectingDeviceRegisteredUseCase checkConnectingDeviceRegisteredUseCase) {
    instance.checkConnectingDeviceRegisteredUseCase = checkConnectingDeviceRegisteredUseCase;
  }

  public static void injectGetFakeTaximeterNameUseCase(ConnectingDevicesPresenter instance,
      GetFakeTaximeterNameUseCase getFakeTaximeterNameUseCase) {
    instance.getFakeTaximeterNameUseCase = getFakeTaximeterNameUseCase;
  }

  /**
   * The same assignment pattern applies to state objects as to use cases.
   */
  public static void injectConnectingDeviceChangedState(ConnectingDevicesPresenter instance,
      ConnectingDeviceChangedState connectingDeviceChangedState) {
    instance.connectingDeviceChangedState = connectingDeviceChangedState;
  }

  public static void injectCheckTK10BluetoothConnectionAliveUseCase(ConnectingDevicesPresenter instance,
      CheckTK10BluetoothConnectionAliveUseCase checkTK10BluetoothConnectionAliveUseCase) {
    instance.checkTK10BluetoothConnectionAliveUseCase = checkTK10BluetoothConnectionAliveUseCase;
  }

  /**
   * The parameter list is wrapped only for length; it is the same single assignment.
   */
  public static void injectCreateSubscriptionTK10AliveConnectionUseCase(
      ConnectingDevicesPresenter instance,
      CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase) {
    instance.createSubscriptionTK10AliveConnectionUseCase = createSubscriptionTK10AliveConnectionUseCase;
  }

  public static void injectGetTK10ConnectedUseCase(ConnectingDevicesPresenter instance,
      GetTK10ConnectedUseCase getTK10ConnectedUseCase) {
    instance.getTK10ConnectedUseCase = getTK10ConnectedUseCase;
  }

  /**
   * A null value passed here is stored as it is.
   */
  public static void injectWatchdogUtils(ConnectingDevicesPresenter instance,
      WatchdogUtils watchdogUtils) {
    instance.watchdogUtils = watchdogUtils;
  }
}
