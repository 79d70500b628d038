/*
 * Dagger Android subcomponent that injects a PerifericsDialog; its Builder lets the injection
 * framework create it whenever one is needed.
 */
package com.cybevel.toolkit.features.special_tools;

import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsDialog;

import dagger.android.AndroidInjector;

public interface SpecialToolsActivityModule_PerifericsDialog$PerifericsDialogSubcomponent extends
        AndroidInjector<PerifericsDialog> {

  abstract class Builder extends AndroidInjector.Builder<PerifericsDialog> {}
}
