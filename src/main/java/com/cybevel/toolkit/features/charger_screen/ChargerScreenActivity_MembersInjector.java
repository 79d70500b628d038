/*
 * Static helper that stores the Dagger-provided DispatchingAndroidInjector for fragments on
 * ChargerScreenActivity, so fragments hosted by the activity can be injected through it.
 */
package com.cybevel.toolkit.features.charger_screen;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ChargerScreenActivity_MembersInjector {
  public static void injectFragmentDispatchingAndroidInjector(
      ChargerScreenActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
