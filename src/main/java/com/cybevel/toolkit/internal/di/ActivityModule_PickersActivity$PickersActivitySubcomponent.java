package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.special_tools.PickersActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for PickersActivity; its Builder creates one per activity.
 */
public interface ActivityModule_PickersActivity$PickersActivitySubcomponent extends AndroidInjector<PickersActivity> {
  abstract class Builder extends AndroidInjector.Builder<PickersActivity> {
  }
}
