/*
 * Lets Dagger inject ManageTK10Fragment's members, using an abstract Builder that Dagger's Android
 * injection implements.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Fragment;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_ManageTK10Fragment$ManageTK10FragmentSubcomponent extends AndroidInjector<ManageTK10Fragment> {
  abstract class Builder extends AndroidInjector.Builder<ManageTK10Fragment> {
  }
}
