/*
 * Builds presenters for the injection graph. get creates a fresh instance on every call using only
 * the no-argument constructor. The use case fields are left empty, to be filled by the members
 * injector.
 */
package com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server;

import dagger.internal.Factory;

public final class SyncTK10FilesWithServerPresenter_Factory implements Factory<SyncTK10FilesWithServerPresenter> {
  @Override
  public SyncTK10FilesWithServerPresenter get() {
    return newSyncTK10FilesWithServerPresenter();
  }

  public static SyncTK10FilesWithServerPresenter newSyncTK10FilesWithServerPresenter() {
    return new SyncTK10FilesWithServerPresenter();
  }
}
