/*
 * Dagger factory that builds ApkInstalledDataStore by passing the Android Context from its
 * provider to the constructor.
 */
package com.cybevel.toolkit.data.repository.apk.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApkInstalledDataStore_Factory implements Factory<ApkInstalledDataStore> {
  private final Provider<Context> contextProvider;

  public ApkInstalledDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApkInstalledDataStore get() {
    // Each call builds a new store, and the provider is read again every time.
    return provideInstance(contextProvider);
  }

  public static ApkInstalledDataStore provideInstance(Provider<Context> contextProvider) {
    return new ApkInstalledDataStore(contextProvider.get());
  }

  public static ApkInstalledDataStore_Factory create(Provider<Context> contextProvider) {
    return new ApkInstalledDataStore_Factory(contextProvider);
  }
}
