/*
 * Writes ConnectByMacPresenter's three package-visible @Inject fields, one static method per
 * field, by plain assignment without null checks. All three must run before the presenter is used:
 * getDeviceInfo needs the device-info use case, connecting needs the watchdog utility, and destroy
 * unsubscribes both use cases.
 */
package com.cybevel.toolkit.features.connect_mac;

import com.cybevel.toolkit.domain.features.connecting_device_check.CheckConnectingDeviceRegisteredUseCase;
import com.cybevel.toolkit.domain.features.devices.GetDeviceInfoUseCase;
import com.cybevel.toolkit.features.helper_classes.WatchdogUtils;

public final class ConnectByMacPresenter_MembersInjector {
  public static void injectGetDeviceInfoUseCase(ConnectByMacPresenter instance,
      GetDeviceInfoUseCase getDeviceInfoUseCase) {
    instance.getDeviceInfoUseCase = getDeviceInfoUseCase;
  }

  public static void injectWatchdogUtils(ConnectByMacPresenter instance,
      WatchdogUtils watchdogUtils) {
    instance.watchdogUtils = watchdogUtils;
  }

  public static void injectCheckConnectingDeviceRegisteredUseCase(ConnectByMacPresenter instance,
      CheckConnectingDeviceRegisteredUseCase checkConnectingDeviceRegisteredUseCase) {
    instance.checkConnectingDeviceRegisteredUseCase = checkConnectingDeviceRegisteredUseCase;
  }
}
