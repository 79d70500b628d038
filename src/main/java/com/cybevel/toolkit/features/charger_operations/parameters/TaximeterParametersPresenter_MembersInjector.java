/*
 * Assigns the two use cases into a presenter's package-private fields, one static method per
 * field. The presenter's constructor leaves them unset, so both must be injected before
 * askTaximeterParameters, sendTaximeterParameters or destroy is called.
 */
package com.cybevel.toolkit.features.charger_operations.parameters;

import com.cybevel.toolkit.domain.features.charger.ChargerAskTaximeterParametersUseCase;
import com.cybevel.toolkit.domain.features.charger.ChargerSetTaximeterParametersUseCase;

public final class TaximeterParametersPresenter_MembersInjector {
  public static void injectAskTaximeterParametersUseCase(
      TaximeterParametersPresenter instance,
      ChargerAskTaximeterParametersUseCase askTaximeterParametersUseCase) {
    instance.askTaximeterParametersUseCase = askTaximeterParametersUseCase;
  }

  public static void injectChargerSetTaximeterParametersUseCase(
      TaximeterParametersPresenter instance,
      ChargerSetTaximeterParametersUseCase chargerSetTaximeterParametersUseCase) {
    instance.chargerSetTaximeterParametersUseCase = chargerSetTaximeterParametersUseCase;
  }
}
