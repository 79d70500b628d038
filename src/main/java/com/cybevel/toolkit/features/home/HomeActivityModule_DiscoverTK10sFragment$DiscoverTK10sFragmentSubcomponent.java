/*
 * Lets Dagger inject DiscoverTK10sFragment's members; the abstract Builder is what Dagger's
 * Android injection implements to create it.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sFragment;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_DiscoverTK10sFragment$DiscoverTK10sFragmentSubcomponent extends AndroidInjector<DiscoverTK10sFragment> {
  abstract class Builder extends AndroidInjector.Builder<DiscoverTK10sFragment> {
  }
}
