/*
 * Stores the fragment dispatcher in the detail activity's package-private field.
 * supportFragmentInjector then returns that dispatcher to fragments that ask for injection.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class TaximeterWithoutBluetoothDetailActivity_MembersInjector {
  public static void injectFragmentDispatchingAndroidInjector(
      TaximeterWithoutBluetoothDetailActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
