package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.special_tools.SpecialToolsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SpecialToolsActivity; its Builder creates one per activity.
 */
public interface ActivityModule_SpecialToolsActivity$SpecialToolsActivitySubcomponent extends AndroidInjector<SpecialToolsActivity> {
  abstract class Builder extends AndroidInjector.Builder<SpecialToolsActivity> {
  }
}
