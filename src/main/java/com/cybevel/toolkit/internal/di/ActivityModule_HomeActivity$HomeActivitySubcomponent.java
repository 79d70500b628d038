package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.home.HomeActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for HomeActivity; its Builder creates one per activity.
 */
public interface ActivityModule_HomeActivity$HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
  abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
  }
}
