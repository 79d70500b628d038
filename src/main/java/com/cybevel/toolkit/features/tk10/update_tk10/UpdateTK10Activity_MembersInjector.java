/*
 * Assigns the dispatching fragment injector to the activity. The field must stay non-private so
 * this direct assignment compiles.
 */
package com.cybevel.toolkit.features.tk10.update_tk10;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class UpdateTK10Activity_MembersInjector {
  public static void injectFragmentDispatchingAndroidInjector(
      UpdateTK10Activity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
