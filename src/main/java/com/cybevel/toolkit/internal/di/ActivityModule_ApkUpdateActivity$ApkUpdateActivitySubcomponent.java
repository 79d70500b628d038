package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.apk_update.ApkUpdateActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for ApkUpdateActivity; its Builder creates one per activity.
 */
public interface ActivityModule_ApkUpdateActivity$ApkUpdateActivitySubcomponent extends AndroidInjector<ApkUpdateActivity> {
  abstract class Builder extends AndroidInjector.Builder<ApkUpdateActivity> {
  }
}
