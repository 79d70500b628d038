/*
 * Lets Dagger inject FirmwareUpdateDialog's members, using an abstract Builder that Dagger's
 * Android injection implements.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent extends AndroidInjector<FirmwareUpdateDialog> {
  abstract class Builder extends AndroidInjector.Builder<FirmwareUpdateDialog> {
  }
}
