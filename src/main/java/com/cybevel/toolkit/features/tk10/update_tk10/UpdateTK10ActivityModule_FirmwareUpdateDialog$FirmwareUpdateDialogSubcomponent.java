/*
 * Dagger subcomponent that injects a FirmwareUpdateDialog. The dispatching fragment injector
 * creates it through the nested Builder.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

public interface UpdateTK10ActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent
        extends AndroidInjector<FirmwareUpdateDialog> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<FirmwareUpdateDialog> {}
}
