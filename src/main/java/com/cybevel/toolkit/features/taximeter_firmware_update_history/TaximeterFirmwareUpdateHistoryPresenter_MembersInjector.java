/*
 * Fills the presenter's use case and event bus fields; each static method assigns one
 * package-private field. Both must be set before the presenter subscribes to the bus or loads the
 * history, since those paths dereference them.
 */
package com.cybevel.toolkit.features.taximeter_firmware_update_history;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.taximeter_firmware_update_history.GetTaximeterFirmwareUpdateHistoryUseCase;

public final class TaximeterFirmwareUpdateHistoryPresenter_MembersInjector {
  public static void injectGetTaximeterFirmwareUpdateHistoryUseCase(
      TaximeterFirmwareUpdateHistoryPresenter instance,
      GetTaximeterFirmwareUpdateHistoryUseCase getTaximeterFirmwareUpdateHistoryUseCase) {
    instance.getTaximeterFirmwareUpdateHistoryUseCase = getTaximeterFirmwareUpdateHistoryUseCase;
  }

  public static void injectEventDispatcher(
      TaximeterFirmwareUpdateHistoryPresenter instance, EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
