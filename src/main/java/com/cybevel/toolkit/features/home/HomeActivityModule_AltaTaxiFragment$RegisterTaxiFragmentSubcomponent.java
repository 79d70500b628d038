/*
 * Lets Dagger inject RegisterTaxiFragment's members, using an abstract Builder that Dagger's
 * Android injection implements.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.register_taxi.RegisterTaxiFragment;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent extends AndroidInjector<RegisterTaxiFragment> {
  abstract class Builder extends AndroidInjector.Builder<RegisterTaxiFragment> {
  }
}
