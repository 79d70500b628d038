/*
 * Dagger Android subcomponent that injects a GSMUpdateDialog; its Builder lets the injection
 * framework create it on demand.
 */
package com.cybevel.toolkit.features.special_tools;

import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;

import dagger.android.AndroidInjector;

public interface SpecialToolsActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent extends AndroidInjector<GSMUpdateDialog> {

    abstract class Builder extends AndroidInjector.Builder<GSMUpdateDialog> {
    }
}
