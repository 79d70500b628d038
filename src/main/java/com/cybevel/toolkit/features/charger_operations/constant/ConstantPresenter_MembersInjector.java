/*
 * Static setters that assign each of ConstantPresenter's five use-case fields on an existing
 * instance, one method per field. They write straight into the package-private fields, which only
 * code in this package can reach. No argument is checked, and a field that is never assigned stays
 * null, which ConstantPresenter's actions and destroy dereference without checks.
 */
package com.cybevel.toolkit.features.charger_operations.constant;

import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterConstantUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerStartTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerStopTaximeterPulsesCounterUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerTaximeterPulsesCounterUseCase;

public final class ConstantPresenter_MembersInjector {
  /**
   * Every setter has this shape; assigning again replaces the previous use case without
   * unsubscribing it.
   */
  public static void injectChargerAskTaximeterParametersUseCase(
      ConstantPresenter instance,
      ChargerAskTaximeterParametersUseCase chargerAskTaximeterParametersUseCase) {
    instance.chargerAskTaximeterParametersUseCase = chargerAskTaximeterParametersUseCase;
  }

  public static void injectChargerSetTaximeterConstantUseCase(
      ConstantPresenter instance,
      ChargerSetTaximeterConstantUseCase chargerSetTaximeterConstantUseCase) {
    instance.chargerSetTaximeterConstantUseCase = chargerSetTaximeterConstantUseCase;
  }

  public static void injectChargerStopTaximeterPulsesCounterUseCase(
      ConstantPresenter instance,
      ChargerStopTaximeterPulsesCounterUseCase chargerStopTaximeterPulsesCounterUseCase) {
    instance.chargerStopTaximeterPulsesCounterUseCase = chargerStopTaximeterPulsesCounterUseCase;
  }

  public static void injectChargerStartTaximeterPulsesCounterUseCase(
      ConstantPresenter instance,
      ChargerStartTaximeterPulsesCounterUseCase chargerStartTaximeterPulsesCounterUseCase) {
    instance.chargerStartTaximeterPulsesCounterUseCase = chargerStartTaximeterPulsesCounterUseCase;
  }

  public static void injectChargerTaximeterPulsesCounterUseCase(
      ConstantPresenter instance,
      ChargerTaximeterPulsesCounterUseCase chargerTaximeterPulsesCounterUseCase) {
    instance.chargerTaximeterPulsesCounterUseCase = chargerTaximeterPulsesCounterUseCase;
  }
}
