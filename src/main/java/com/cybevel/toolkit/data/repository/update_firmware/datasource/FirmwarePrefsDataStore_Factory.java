/*
 * Dagger factory that constructs a new FirmwarePrefsDataStore on each get() call, passing it a
 * Context taken from the injected provider. The static create and provideInstance methods offer
 * the same construction without an instance.
 */
package com.cybevel.toolkit.data.repository.update_firmware.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwarePrefsDataStore_Factory implements Factory<FirmwarePrefsDataStore> {
  private final Provider<Context> contextProvider;

  public FirmwarePrefsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirmwarePrefsDataStore get() {
    return provideInstance(contextProvider);
  }

  public static FirmwarePrefsDataStore provideInstance(Provider<Context> contextProvider) {
    // Each call creates a new PrefsDataStore wrapper, but every instance points at the same named
    // preferences file.
    return new FirmwarePrefsDataStore(contextProvider.get());
  }

  public static FirmwarePrefsDataStore_Factory create(Provider<Context> contextProvider) {
    return new FirmwarePrefsDataStore_Factory(contextProvider);
  }
}
