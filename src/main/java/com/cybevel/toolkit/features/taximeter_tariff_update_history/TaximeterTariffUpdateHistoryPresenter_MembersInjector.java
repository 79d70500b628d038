/*
 * Fills the presenter's use case and event dispatcher by direct assignment, which works because
 * both fields are package-private. Until these run, getTaximeterTariffUpdateHistory has no use
 * case to execute.
 */
package com.cybevel.toolkit.features.taximeter_tariff_update_history;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.taximeter_tariff_update_history.GetTaximeterTariffUpdateHistoryUseCase;

public final class TaximeterTariffUpdateHistoryPresenter_MembersInjector {

  public static void injectEventDispatcher(TaximeterTariffUpdateHistoryPresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  public static void injectGetTaximeterTariffUpdateHistoryUseCase(
      TaximeterTariffUpdateHistoryPresenter instance,
      GetTaximeterTariffUpdateHistoryUseCase getTaximeterTariffUpdateHistoryUseCase) {
    instance.getTaximeterTariffUpdateHistoryUseCase = getTaximeterTariffUpdateHistoryUseCase;
  }
}
