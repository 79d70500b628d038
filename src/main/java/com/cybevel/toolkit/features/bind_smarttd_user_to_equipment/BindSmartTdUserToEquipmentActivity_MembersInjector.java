/*
 * Holds a static setter that writes the fragment-dispatching injector into
 * BindSmartTdUserToEquipmentActivity's field, so the activity can pass injection on to its
 * fragments.
 */
package com.cybevel.toolkit.features.bind_smarttd_user_to_equipment;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class BindSmartTdUserToEquipmentActivity_MembersInjector {
  public static void injectFragmentDispatchingAndroidInjector(
      BindSmartTdUserToEquipmentActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
