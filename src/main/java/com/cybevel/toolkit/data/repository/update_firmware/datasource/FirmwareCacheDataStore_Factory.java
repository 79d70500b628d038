/*
 * Dagger factory that builds a new FirmwareCacheDataStore on each get() call, using a Context
 * taken from the injected provider. The static provideInstance and create methods give the same
 * construction path without needing a factory instance.
 */
package com.cybevel.toolkit.data.repository.update_firmware.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareCacheDataStore_Factory implements Factory<FirmwareCacheDataStore> {
  private final Provider<Context> contextProvider;

  public FirmwareCacheDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirmwareCacheDataStore get() {
    return provideInstance(contextProvider);
  }

  public static FirmwareCacheDataStore provideInstance(Provider<Context> contextProvider) {
    // The provider is queried on every call, so no instance or Context is cached between calls.
    return new FirmwareCacheDataStore(contextProvider.get());
  }

  public static FirmwareCacheDataStore_Factory create(Provider<Context> contextProvider) {
    return new FirmwareCacheDataStore_Factory(contextProvider);
  }
}
