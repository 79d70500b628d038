/*
 * Static setters that assign the event dispatcher and the two use cases to the presenter's
 * package-private fields. They must all run before initialize, askModemVersion or updateGSMModem,
 * because those methods dereference these fields without null checks.
 */
package com.cybevel.toolkit.features.gsm_module;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.gsm_module_update.AskModemVersionUseCase;
import com.cybevel.toolkit.domain.features.gsm_module_update.UpdateGSMFirmwareUseCase;

public final class GSMUpdatePresenter_MembersInjector {
  public static void injectEventDispatcher(GSMUpdatePresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectAskModemVersionUseCase(GSMUpdatePresenter instance,
      AskModemVersionUseCase askModemVersionUseCase) {
    instance.askModemVersionUseCase = askModemVersionUseCase;
  }

  public static void injectUpdateGSMFirmwareUseCase(GSMUpdatePresenter instance,
      UpdateGSMFirmwareUseCase updateGSMFirmwareUseCase) {
    instance.updateGSMFirmwareUseCase = updateGSMFirmwareUseCase;
  }
}
