/*
 * Creates UserSessionPrefsDataStore instances for injection. It passes the provided Context
 * straight into the constructor, since this store has no injected fields.
 */
package com.cybevel.toolkit.data.repository.user_session.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionPrefsDataStore_Factory
    implements Factory<UserSessionPrefsDataStore> {
  private final Provider<Context> contextProvider;

  public UserSessionPrefsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSessionPrefsDataStore get() {
    return provideInstance(contextProvider);
  }

  /**
   * Constructor injection means the preference file is opened as soon as this runs, and each call
   * opens a new store.
   */
  public static UserSessionPrefsDataStore provideInstance(
      Provider<Context> contextProvider) {
    return new UserSessionPrefsDataStore(contextProvider.get());
  }

  public static UserSessionPrefsDataStore_Factory create(
      Provider<Context> contextProvider) {
    return new UserSessionPrefsDataStore_Factory(contextProvider);
  }
}
