package com.cybevel.toolkit.features.connecting_device_detail;

import com.cybevel.toolkit.features.tickets.TicketsDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for TicketsDialog; its Builder creates one per dialog.
 */
public interface ConnectingDeviceDetailActivityModule_TicketsDialog$TicketsDialogSubcomponent extends AndroidInjector<TicketsDialog> {
  abstract class Builder extends AndroidInjector.Builder<TicketsDialog> {
  }
}
