package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.debug.DebugActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for DebugActivity; its Builder creates one per activity.
 */
public interface ActivityModule_DebugActivity$DebugActivitySubcomponent extends AndroidInjector<DebugActivity> {
  abstract class Builder extends AndroidInjector.Builder<DebugActivity> {
  }
}
