/*
 * Lets Dagger inject GSMUpdateDialog's members, using an abstract Builder that Dagger's Android
 * injection implements.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.gsm_module.GSMUpdateDialog;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_GSMUpdateDialog$GSMUpdateDialogSubcomponent extends AndroidInjector<GSMUpdateDialog> {
  abstract class Builder extends AndroidInjector.Builder<GSMUpdateDialog> {
  }
}
