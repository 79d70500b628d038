package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for TK10FileExplorerActivity; its Builder creates one per activity.
 */
public interface ActivityModule_Tk10FileExplorerActivity$TK10FileExplorerActivitySubcomponent extends AndroidInjector<TK10FileExplorerActivity> {
  abstract class Builder extends AndroidInjector.Builder<TK10FileExplorerActivity> {
  }
}
