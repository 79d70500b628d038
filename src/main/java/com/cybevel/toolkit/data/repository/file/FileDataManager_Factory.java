/*
 * Builds FileDataManager instances for Dagger from a Context provider.
 */
package com.cybevel.toolkit.data.repository.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDataManager_Factory implements Factory<FileDataManager> {
  private final Provider<Context> contextProvider;

  public FileDataManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDataManager get() {
    // Each call asks the provider for a Context and returns a new FileDataManager; nothing is
    // cached here.
    return provideInstance(contextProvider);
  }

  public static FileDataManager provideInstance(Provider<Context> contextProvider) {
    return new FileDataManager(contextProvider.get());
  }

  /**
   * Static entry point that only wraps the given provider.
   */
  public static FileDataManager_Factory create(Provider<Context> contextProvider) {
    return new FileDataManager_Factory(contextProvider);
  }
}
