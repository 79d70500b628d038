/*
 * Builds each PerifericsPresenter with the no-argument constructor and leaves
 * saveHardwareModelUseCase unset, to be set separately as PerifericsPresenter_MembersInjector
 * does.
 */
package com.cybevel.toolkit.features.see_hardware_periferics;

import dagger.internal.Factory;

public final class PerifericsPresenter_Factory implements Factory<PerifericsPresenter> {
  @Override
  public PerifericsPresenter get() {
    return newPerifericsPresenter();
  }

  public static PerifericsPresenter newPerifericsPresenter() {
    return new PerifericsPresenter();
  }
}
