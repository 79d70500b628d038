/*
 * Lets Dagger inject the members of SendFileToTaximeterTK10FragmentDialog; the abstract Builder is
 * the type that Dagger's Android injection implements to create this injector for each dialog.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.tk10.send_file_from_tk10.send_file_to_taximeter.SendFileToTaximeterTK10FragmentDialog;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_SendFileToTaximeterTK10FragmentDialog$SendFileToTaximeterTK10FragmentDialogSubcomponent extends AndroidInjector<SendFileToTaximeterTK10FragmentDialog> {
  abstract class Builder extends AndroidInjector.Builder<SendFileToTaximeterTK10FragmentDialog> {
  }
}
