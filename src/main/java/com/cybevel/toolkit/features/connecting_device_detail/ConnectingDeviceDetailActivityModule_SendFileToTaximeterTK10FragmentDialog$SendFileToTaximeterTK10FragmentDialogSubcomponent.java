/*
 * Declares the Dagger Android injector that ConnectingDeviceDetailActivity's
 * supportFragmentInjector uses to fill the injected members of
 * SendFileToTaximeterTK10FragmentDialog.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;

import dagger.android.AndroidInjector;

/**
 * Injector for SendFileToTaximeterTK10FragmentDialog; its Builder creates one per dialog.
 */
public interface ConnectingDeviceDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent extends AndroidInjector<SendFileToTaximeterTK10FragmentDialog> {
  /**
   * As with the other dialog injectors, the Builder is seeded with the dialog instance and then
   * builds the injector.
   */
  abstract class Builder extends AndroidInjector.Builder<SendFileToTaximeterTK10FragmentDialog> {
  }
}
