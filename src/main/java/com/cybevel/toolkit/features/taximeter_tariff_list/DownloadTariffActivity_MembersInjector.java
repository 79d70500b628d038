/*
 * Assigns the fragment injector dispatcher to the activity's field, which supportFragmentInjector
 * later returns to fragments that need injection.
 */
package com.cybevel.toolkit.features.taximeter_tariff_list;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class DownloadTariffActivity_MembersInjector {
  public static void injectFragmentDispatchingAndroidInjector(
      DownloadTariffActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
