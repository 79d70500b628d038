/*
 * Dagger-android subcomponent that injects a GSMUpdateDialog; its abstract Builder creates one per
 * dialog.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;

import dagger.android.AndroidInjector;

public interface ConnectingDeviceDetailActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent extends AndroidInjector<GSMUpdateDialog> {
  abstract class Builder extends AndroidInjector.Builder<GSMUpdateDialog> {
  }
}
