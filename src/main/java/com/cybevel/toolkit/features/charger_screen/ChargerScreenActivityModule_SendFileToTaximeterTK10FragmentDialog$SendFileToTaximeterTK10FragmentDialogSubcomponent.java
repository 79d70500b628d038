/*
 * Dagger subcomponent whose Builder creates the AndroidInjector that dagger.android uses to inject
 * dependencies into a SendFileToTaximeterTK10FragmentDialog instance.
 */
package com.cybevel.toolkit.features.charger_screen;

import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ChargerScreenActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent extends AndroidInjector<SendFileToTaximeterTK10FragmentDialog> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SendFileToTaximeterTK10FragmentDialog> {}
}
