package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.login_smarttd.LoginSmartTDActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for LoginSmartTDActivity; its Builder creates one per activity.
 */
public interface ActivityModule_LoginSmartTDActivity$LoginSmartTDActivitySubcomponent extends AndroidInjector<LoginSmartTDActivity> {
  abstract class Builder extends AndroidInjector.Builder<LoginSmartTDActivity> {
  }
}
