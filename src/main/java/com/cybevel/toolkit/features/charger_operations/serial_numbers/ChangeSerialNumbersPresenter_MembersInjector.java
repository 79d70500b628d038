/*
 * Sets the four @Inject fields of ChangeSerialNumbersPresenter, one static method per field, each
 * assigning the given dependency directly to the package-visible field. initialize,
 * askTaximetersParameters, setSerialNumbers and destroy all read these fields, so every method
 * here must run before the presenter is used.
 */
package com.cybevel.toolkit.features.charger_operations.serial_numbers;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetSerialNumbersUseCase;
import com.cybevel.toolkit.domain.features.taximeter.ResetTaximeterUseCase;

public final class ChangeSerialNumbersPresenter_MembersInjector {
  /**
   * The field is overwritten unconditionally, including with null.
   */
  public static void injectChargerAskTaximeterParametersUseCase(
      ChangeSerialNumbersPresenter instance,
      ChargerAskTaximeterParametersUseCase chargerAskTaximeterParametersUseCase) {
    instance.chargerAskTaximeterParametersUseCase = chargerAskTaximeterParametersUseCase;
  }

  public static void injectChargerSetSerialNumbersUseCase(ChangeSerialNumbersPresenter instance,
      ChargerSetSerialNumbersUseCase chargerSetSerialNumbersUseCase) {
    instance.chargerSetSerialNumbersUseCase = chargerSetSerialNumbersUseCase;
  }

  public static void injectResetTaximeterUseCase(ChangeSerialNumbersPresenter instance,
      ResetTaximeterUseCase resetTaximeterUseCase) {
    instance.resetTaximeterUseCase = resetTaximeterUseCase;
  }

  public static void injectEventDispatcher(ChangeSerialNumbersPresenter instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }
}
