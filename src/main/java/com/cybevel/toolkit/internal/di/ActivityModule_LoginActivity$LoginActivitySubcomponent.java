package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.login.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for LoginActivity; its Builder creates one per activity.
 */
public interface ActivityModule_LoginActivity$LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
  }
}
