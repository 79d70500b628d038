package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.check_status.CheckStatusActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for CheckStatusActivity; its Builder creates one per activity.
 */
public interface ActivityModule_StatusActivity$CheckStatusActivitySubcomponent extends AndroidInjector<CheckStatusActivity> {
  abstract class Builder extends AndroidInjector.Builder<CheckStatusActivity> {
  }
}
