package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.main.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for MainActivity; its Builder creates one per activity.
 */
public interface ActivityModule_MainActivity$MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {
  }
}
