package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.charger_screen.ChargerScreenActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for ChargerScreenActivity; its Builder creates one per activity.
 */
public interface ActivityModule_ChargerScreenActivity$ChargerScreenActivitySubcomponent extends AndroidInjector<ChargerScreenActivity> {
  abstract class Builder extends AndroidInjector.Builder<ChargerScreenActivity> {
  }
}
