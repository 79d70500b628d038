/*
 * Builds LocalePrefsDataStore instances for Dagger: get delegates to provideInstance, which pulls
 * a Context from the provider and constructs a new store each call; create wraps a provider in a
 * factory.
 */
package com.cybevel.toolkit.data.repository.locale.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalePrefsDataStore_Factory implements Factory<LocalePrefsDataStore> {
  private final Provider<Context> contextProvider;

  public LocalePrefsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalePrefsDataStore get() {
    return provideInstance(contextProvider);
  }

  public static LocalePrefsDataStore provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched anew per call.
    return new LocalePrefsDataStore(contextProvider.get());
  }

  public static LocalePrefsDataStore_Factory create(Provider<Context> contextProvider) {
    return new LocalePrefsDataStore_Factory(contextProvider);
  }
}
