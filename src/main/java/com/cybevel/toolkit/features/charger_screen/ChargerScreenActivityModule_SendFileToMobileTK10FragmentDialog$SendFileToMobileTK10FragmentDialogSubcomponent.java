/*
 * Dagger subcomponent whose Builder creates the AndroidInjector that dagger.android uses to inject
 * dependencies into a SendFileToMobileTK10FragmentDialog instance.
 */
package com.cybevel.toolkit.features.charger_screen;

import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_mobile.SendFileToMobileTK10FragmentDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ChargerScreenActivityModule_SendFileToMobileTK10FragmentDialog$SendFileToMobileTK10FragmentDialogSubcomponent extends AndroidInjector<SendFileToMobileTK10FragmentDialog> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SendFileToMobileTK10FragmentDialog> {}
}
