package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.fleet.create_fleet.CreateFleetFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for CreateFleetFragment; its Builder creates one per fragment.
 */
public interface ActivityModule_CreateFleetFragment$CreateFleetFragmentSubcomponent extends AndroidInjector<CreateFleetFragment> {
  abstract class Builder extends AndroidInjector.Builder<CreateFleetFragment> {
  }
}
