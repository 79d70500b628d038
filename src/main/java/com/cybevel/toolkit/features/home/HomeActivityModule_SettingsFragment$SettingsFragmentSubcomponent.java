/*
 * Lets Dagger inject SettingsFragment's members, using an abstract Builder that Dagger's Android
 * injection implements.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_SettingsFragment$SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
  abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
  }
}
