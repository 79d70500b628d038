/*
 * Declares the Dagger Android injector that ConnectingDeviceDetailActivity's
 * supportFragmentInjector uses to fill the injected members of SendFileToMobileTK10FragmentDialog.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for SendFileToMobileTK10FragmentDialog; its Builder creates one per dialog.
 */
public interface ConnectingDeviceDetailActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent extends AndroidInjector<SendFileToMobileTK10FragmentDialog> {
  /**
   * The Builder receives the dialog instance as its seed and then builds the injector for it.
   */
  abstract class Builder extends AndroidInjector.Builder<SendFileToMobileTK10FragmentDialog> {
  }
}
