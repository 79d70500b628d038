package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.card_configuration.CardConfigurationActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for CardConfigurationActivity; its Builder creates one per activity.
 */
public interface ActivityModule_CardConfigurationActivity$CardConfigurationActivitySubcomponent extends AndroidInjector<CardConfigurationActivity> {
  abstract class Builder extends AndroidInjector.Builder<CardConfigurationActivity> {
  }
}
