/*
 * Writes the presenter straight into the dialog's package-visible perifericsPresenter field.
 */
package com.cybevel.toolkit.features.see_hardware_periferics;

public final class PerifericsDialog_MembersInjector {
  public static void injectPerifericsPresenter(PerifericsDialog instance,
      PerifericsPresenter perifericsPresenter) {
    instance.perifericsPresenter = perifericsPresenter;
  }
}
