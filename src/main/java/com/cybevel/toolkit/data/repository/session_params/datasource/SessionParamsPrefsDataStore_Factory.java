/*
 * Supplies SessionParamsPrefsDataStore instances for Dagger. It needs no members injector, since
 * the store's only dependency, a Context, goes through the constructor.
 */
package com.cybevel.toolkit.data.repository.session_params.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionParamsPrefsDataStore_Factory implements Factory<SessionParamsPrefsDataStore> {
  private final Provider<Context> contextProvider;

  public SessionParamsPrefsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionParamsPrefsDataStore get() {
    return provideInstance(contextProvider);
  }

  public static SessionParamsPrefsDataStore provideInstance(Provider<Context> contextProvider) {
    // Each call gets a Context from the provider and builds a new store around it.
    return new SessionParamsPrefsDataStore(contextProvider.get());
  }

  public static SessionParamsPrefsDataStore_Factory create(Provider<Context> contextProvider) {
    return new SessionParamsPrefsDataStore_Factory(contextProvider);
  }
}
