/*
 * Static helpers that set the activity's three @Inject fields on an instance that already exists.
 * They must run before onCreate uses the presenter and navigator, and before any fragment asks
 * supportFragmentInjector for its injector.
 */
package com.cybevel.toolkit.features.check_status;

import androidx.fragment.app.Fragment;

import com.cybevel.toolkit.navigation.Navigator;

import dagger.android.DispatchingAndroidInjector;

public final class CheckStatusActivity_MembersInjector {
  public static void injectFragmentDispatchingAndroidInjector(CheckStatusActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectPresenter(CheckStatusActivity instance,
      CheckStatusPresenter presenter) {
    // onCreate calls setView, start and startStatusCheck on this presenter, so it must be set
    // first.
    instance.presenter = presenter;
  }

  public static void injectNavigator(CheckStatusActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
