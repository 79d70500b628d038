package com.cybevel.toolkit.features.connecting_device_detail;

import com.cybevel.toolkit.features.see_hardware_periferics.PerifericsDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for PerifericsDialog; its Builder creates one per dialog.
 */
public interface ConnectingDeviceDetailActivityModule_PerifericsDialog$PerifericsDialogSubcomponent extends AndroidInjector<PerifericsDialog> {
  abstract class Builder extends AndroidInjector.Builder<PerifericsDialog> {
  }
}
