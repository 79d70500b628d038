/*
 * Dagger factory for AppConfigPrefsDataStore. It holds a Context provider, and each get() creates
 * a new preferences store from the context supplied at that moment.
 */
package com.cybevel.toolkit.data.repository.app_config.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigPrefsDataStore_Factory implements Factory<AppConfigPrefsDataStore> {
  private final Provider<Context> contextProvider;

  public AppConfigPrefsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigPrefsDataStore get() {
    return provideInstance(contextProvider);
  }

  public static AppConfigPrefsDataStore provideInstance(Provider<Context> contextProvider) {
    // The context is fetched from the provider on every call and passed straight to the store's
    // only constructor.
    return new AppConfigPrefsDataStore(contextProvider.get());
  }

  public static AppConfigPrefsDataStore_Factory create(Provider<Context> contextProvider) {
    return new AppConfigPrefsDataStore_Factory(contextProvider);
  }
}
