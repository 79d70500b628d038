/*
 * Sets the presenter's package-visible saveHardwareModelUseCase field, which the constructor
 * leaves null; it must run before sendHardwareModelToTaximeter or destroy is called.
 */
package com.cybevel.toolkit.features.see_hardware_periferics;

import com.cybevel.toolkit.domain.features.hardware_model_check.SaveHardwareModelUseCase;

public final class PerifericsPresenter_MembersInjector {
  public static void injectSaveHardwareModelUseCase(PerifericsPresenter instance,
      SaveHardwareModelUseCase saveHardwareModelUseCase) {
    instance.saveHardwareModelUseCase = saveHardwareModelUseCase;
  }
}
