/*
 * Dagger factory that builds ApkLocalDataStore with its no-argument constructor and then sets its
 * Context field.
 */
package com.cybevel.toolkit.data.repository.apk.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApkLocalDataStore_Factory implements Factory<ApkLocalDataStore> {
  private final Provider<Context> contextProvider;

  public ApkLocalDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApkLocalDataStore get() {
    return provideInstance(contextProvider);
  }

  public static ApkLocalDataStore provideInstance(Provider<Context> contextProvider) {
    // The context is assigned after construction, so the store has no Context until the next line
    // runs.
    ApkLocalDataStore instance = new ApkLocalDataStore();
    ApkLocalDataStore_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static ApkLocalDataStore_Factory create(Provider<Context> contextProvider) {
    return new ApkLocalDataStore_Factory(contextProvider);
  }
}
