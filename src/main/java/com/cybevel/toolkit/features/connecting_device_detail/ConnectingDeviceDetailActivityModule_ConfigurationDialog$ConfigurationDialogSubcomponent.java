package com.cybevel.toolkit.features.connecting_device_detail;

import com.cybevel.toolkit.features.configuration.ConfigurationDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for ConfigurationDialog; its Builder creates one per dialog.
 */
public interface ConnectingDeviceDetailActivityModule_ConfigurationDialog$ConfigurationDialogSubcomponent extends AndroidInjector<ConfigurationDialog> {
  abstract class Builder extends AndroidInjector.Builder<ConfigurationDialog> {
  }
}
