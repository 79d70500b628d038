package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.fleet.search_fleet.SearchFleetFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for SearchFleetFragment; its Builder creates one per fragment.
 */
public interface ActivityModule_SearchFleetFragment$SearchFleetFragmentSubcomponent extends AndroidInjector<SearchFleetFragment> {
  abstract class Builder extends AndroidInjector.Builder<SearchFleetFragment> {
  }
}
