/*
 * Dagger-android subcomponent that injects SyncTK10FilesWithServerActivity; its only behaviour is
 * the inject method inherited from AndroidInjector.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server.SyncTK10FilesWithServerActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for SyncTK10FilesWithServerActivity; its Builder creates one per activity.
 */
public interface ActivityModule_SyncTK10FilesWithServerActivity$SyncTK10FilesWithServerActivitySubcomponent extends AndroidInjector<SyncTK10FilesWithServerActivity> {
  /**
   * Abstract on purpose: Dagger generates the subclass, which seeds the activity and then builds.
   */
  abstract class Builder extends AndroidInjector.Builder<SyncTK10FilesWithServerActivity> {
  }
}
