package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.tools.ToolsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for ToolsActivity; its Builder creates one per activity.
 */
public interface ActivityModule_ToolsActivity$ToolsActivitySubcomponent extends AndroidInjector<ToolsActivity> {
  abstract class Builder extends AndroidInjector.Builder<ToolsActivity> {
  }
}
