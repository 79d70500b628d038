/*
 * A Dagger subcomponent that injects a SendFileToTaximeterTK10FragmentDialog. Its abstract Builder
 * receives the dialog instance and builds the injector for it.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;

import dagger.android.AndroidInjector;

public interface TaximeterWithoutBluetoothDetailActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent extends AndroidInjector<SendFileToTaximeterTK10FragmentDialog> {
  abstract class Builder extends AndroidInjector.Builder<SendFileToTaximeterTK10FragmentDialog> {}
}
