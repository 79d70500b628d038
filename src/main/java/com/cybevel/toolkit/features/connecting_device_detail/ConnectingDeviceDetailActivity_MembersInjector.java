/*
 * Fills the activity's fragment injector field, which supportFragmentInjector returns as is; until
 * this runs, that method returns null.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class ConnectingDeviceDetailActivity_MembersInjector {
  public static void injectFragmentDispatchingAndroidInjector(ConnectingDeviceDetailActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
