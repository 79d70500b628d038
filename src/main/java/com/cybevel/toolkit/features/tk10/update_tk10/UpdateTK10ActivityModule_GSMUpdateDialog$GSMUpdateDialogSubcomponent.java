/*
 * Dagger subcomponent whose Builder lets the dispatching injector create an injector for
 * GSMUpdateDialog instances.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface UpdateTK10ActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent
        extends AndroidInjector<GSMUpdateDialog> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<GSMUpdateDialog> {}
}
