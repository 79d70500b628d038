package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.fleet.FleetSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for FleetSelectionFragment; its Builder creates one per fragment.
 */
public interface ActivityModule_FleetSelectionFragment$FleetSelectionFragmentSubcomponent extends AndroidInjector<FleetSelectionFragment> {
  abstract class Builder extends AndroidInjector.Builder<FleetSelectionFragment> {
  }
}
