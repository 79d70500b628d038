/*
 * Dagger-android subcomponent that injects TaximeterConstantUpdateHistoryActivity; it inherits
 * every method from AndroidInjector and adds none.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.taximeter_constant_update_history.TaximeterConstantUpdateHistoryActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for TaximeterConstantUpdateHistoryActivity; its Builder creates one per activity.
 */
public interface ActivityModule_TaximeterConstantUpdateHistoryActivity$TaximeterConstantUpdateHistoryActivitySubcomponent extends AndroidInjector<TaximeterConstantUpdateHistoryActivity> {
  /**
   * The generated subclass takes the activity through seedInstance, and build() returns the
   * injector.
   */
  abstract class Builder extends AndroidInjector.Builder<TaximeterConstantUpdateHistoryActivity> {
  }
}
