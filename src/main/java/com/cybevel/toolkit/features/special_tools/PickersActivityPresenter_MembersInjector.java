/*
 * Fills PickersActivityPresenter's three use case fields by direct assignment, one static method
 * per field, which requires the fields to stay package-visible.
 */
package com.cybevel.toolkit.features.special_tools;

import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsUseCase;
import com.cybevel.toolkit.domain.features.special_tools.ResetDateAndHourUseCase;
import com.cybevel.toolkit.domain.features.special_tools.SetMinusMinutesUseCase;

public final class PickersActivityPresenter_MembersInjector {
  /**
   * Each method only assigns the field, so calling it again on the same instance replaces the
   * earlier use case.
   */
  public static void injectSetMinusMinutesUseCase(
      PickersActivityPresenter instance, SetMinusMinutesUseCase setMinusMinutesUseCase) {
    instance.setMinusMinutesUseCase = setMinusMinutesUseCase;
  }

  public static void injectResetDateAndHourUseCase(
      PickersActivityPresenter instance, ResetDateAndHourUseCase resetDateAndHourUseCase) {
    instance.resetDateAndHourUseCase = resetDateAndHourUseCase;
  }

  public static void injectGetSessionParamsUseCase(
      PickersActivityPresenter instance, GetSessionParamsUseCase getSessionParamsUseCase) {
    instance.getSessionParamsUseCase = getSessionParamsUseCase;
  }
}
