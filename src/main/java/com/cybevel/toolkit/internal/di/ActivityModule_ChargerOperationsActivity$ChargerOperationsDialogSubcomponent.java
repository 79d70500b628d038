package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.charger_operations.ChargerOperationsDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for ChargerOperationsDialog; its Builder creates one per dialog.
 */
public interface ActivityModule_ChargerOperationsActivity$ChargerOperationsDialogSubcomponent extends AndroidInjector<ChargerOperationsDialog> {
  abstract class Builder extends AndroidInjector.Builder<ChargerOperationsDialog> {
  }
}
