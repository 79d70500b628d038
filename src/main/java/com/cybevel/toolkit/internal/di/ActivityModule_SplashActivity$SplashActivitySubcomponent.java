package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SplashActivity; its Builder creates one per activity.
 */
public interface ActivityModule_SplashActivity$SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
  abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
  }
}
