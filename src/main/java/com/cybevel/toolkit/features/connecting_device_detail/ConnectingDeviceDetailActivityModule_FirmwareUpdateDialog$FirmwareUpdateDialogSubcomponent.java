/*
 * Declares the Dagger Android injector through which ConnectingDeviceDetailActivity's
 * supportFragmentInjector fills FirmwareUpdateDialog's injected members.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import com.cybevel.toolkit.features.firmware_update.FirmwareUpdateDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for FirmwareUpdateDialog; its Builder creates one per dialog.
 */
public interface ConnectingDeviceDetailActivityModule_FirmwareUpdateDialog$FirmwareUpdateDialogSubcomponent extends AndroidInjector<FirmwareUpdateDialog> {
  /**
   * Dagger seeds the Builder with the dialog instance before building its injector.
   */
  abstract class Builder extends AndroidInjector.Builder<FirmwareUpdateDialog> {
  }
}
