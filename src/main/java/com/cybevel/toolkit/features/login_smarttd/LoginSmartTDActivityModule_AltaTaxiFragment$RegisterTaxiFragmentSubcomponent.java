/*
 * Dagger Android subcomponent that injects a RegisterTaxiFragment, with an abstract Builder that
 * receives the fragment instance.
 */
package com.cybevel.toolkit.features.login_smarttd;

import com.cybevel.toolkit.features.register_taxi.RegisterTaxiFragment;

import dagger.android.AndroidInjector;

public interface LoginSmartTDActivityModule_AltaTaxiFragment$RegisterTaxiFragmentSubcomponent extends AndroidInjector<RegisterTaxiFragment> {
  abstract class Builder extends AndroidInjector.Builder<RegisterTaxiFragment> {}
}
