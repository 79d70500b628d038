/*
 * Static setters that write the two injected fields of an existing TK10BatteryChecker directly, so
 * those fields must keep package-private visibility. checkTK10BatteryStatusUseCase must be set
 * before startTK10BatteryCheck, which executes it immediately.
 */
package com.cybevel.toolkit.features.helper_classes;

import com.cybevel.toolkit.domain.features.tk10_battery_status.CheckTK10BatteryStatusUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection.CreateSubscriptionTK10AliveConnectionUseCase;

public final class TK10BatteryChecker_MembersInjector {
  public static void injectCheckTK10BatteryStatusUseCase(
      TK10BatteryChecker instance,
      CheckTK10BatteryStatusUseCase checkTK10BatteryStatusUseCase) {
    instance.checkTK10BatteryStatusUseCase = checkTK10BatteryStatusUseCase;
  }

  public static void injectCreateSubscriptionTK10AliveConnectionUseCase(
      TK10BatteryChecker instance,
      CreateSubscriptionTK10AliveConnectionUseCase createSubscriptionTK10AliveConnectionUseCase) {
    instance.createSubscriptionTK10AliveConnectionUseCase =
        createSubscriptionTK10AliveConnectionUseCase;
  }
}
