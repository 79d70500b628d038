/*
 * Dagger Android subcomponent that injects a ReadConfigurationDialog; the injector framework uses
 * its Builder to create one for each dialog instance.
 */
package com.cybevel.toolkit.features.check_status;

import com.cybevel.toolkit.features.check_status.configuration.ReadConfigurationDialog;

import dagger.android.AndroidInjector;

public interface CheckStatusActivityModule_ReadConfigurationDialog$ReadConfigurationDialogSubcomponent extends AndroidInjector<ReadConfigurationDialog> {
  abstract class Builder extends AndroidInjector.Builder<ReadConfigurationDialog> {
  }
}
