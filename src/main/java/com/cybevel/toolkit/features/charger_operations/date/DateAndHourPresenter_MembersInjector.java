/*
 * Assigns a ChargerSetTaximeterDateAndTimeUseCase directly to the presenter's package-visible
 * field; the presenter's constructor leaves that field empty, so this must run before
 * setTaximeterDateAndTime.
 */
package com.cybevel.toolkit.features.charger_operations.date;

import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterDateAndTimeUseCase;

public final class DateAndHourPresenter_MembersInjector {
  public static void injectChargerSetTaximeterDateAndTimeUseCase(
      DateAndHourPresenter instance,
      ChargerSetTaximeterDateAndTimeUseCase chargerSetTaximeterDateAndTimeUseCase) {
    instance.chargerSetTaximeterDateAndTimeUseCase = chargerSetTaximeterDateAndTimeUseCase;
  }
}
