/*
 * Sets the activity's DispatchingAndroidInjector, which Dagger Android uses to route each
 * fragment's injection request to its matching subcomponent.
 */
package com.cybevel.toolkit.features.login_smarttd;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class LoginSmartTDActivity_MembersInjector {
  public static void injectFragmentDispatchingAndroidInjector(LoginSmartTDActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
