/*
 * Static setters that write WatchdogUtils' two package-private use-case fields on an existing
 * instance. Each one must be set before its loop's first run, which executes it 5 seconds after
 * start.
 */
package com.cybevel.toolkit.features.helper_classes;

import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTK10WatchdogUseCase;
import com.cybevel.toolkit.domain.features.watchdog_transmissions.SendTxmWatchdogUseCase;

public final class WatchdogUtils_MembersInjector {
  public static void injectSendTxmWatchdogUseCase(
      WatchdogUtils instance, SendTxmWatchdogUseCase sendTxmWatchdogUseCase) {
    instance.sendTxmWatchdogUseCase = sendTxmWatchdogUseCase;
  }

  public static void injectSendTK10WatchdogUseCase(
      WatchdogUtils instance, SendTK10WatchdogUseCase sendTK10WatchdogUseCase) {
    instance.sendTK10WatchdogUseCase = sendTK10WatchdogUseCase;
  }
}
