/*
 * Dagger subcomponent whose Builder creates the AndroidInjector that fills the injected members,
 * such as the presenter, of a ChargerScreenFragment.
 */
package com.cybevel.toolkit.features.charger_screen;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ChargerScreenActivityModule_TaximeterWithoutBluetoothDetailFragment$ChargerScreenFragmentSubcomponent extends AndroidInjector<ChargerScreenFragment> {

  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ChargerScreenFragment> {}
}
