/*
 * Dagger field injection for the history presenter, where each static method assigns one
 * dependency into a package-private field. Both must run before initialize, which reads the
 * dispatcher, and before getTaximeterConstantUpdateHistory, which reads the use case.
 */
package com.cybevel.toolkit.features.taximeter_constant_update_history;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.taximeter_constant_update_history.GetTaximeterConstantUpdateHistoryUseCase;

public final class TaximeterConstantUpdateHistoryPresenter_MembersInjector {
  public static void injectGetTaximeterConstantUpdateHistoryUseCase(
      TaximeterConstantUpdateHistoryPresenter instance,
      GetTaximeterConstantUpdateHistoryUseCase getTaximeterConstantUpdateHistoryUseCase) {
    instance.getTaximeterConstantUpdateHistoryUseCase = getTaximeterConstantUpdateHistoryUseCase;
  }

  public static void injectEventDispatcher(TaximeterConstantUpdateHistoryPresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
