/*
 * Supplies AuthInterceptor instances for Dagger injection. Both get and the static provideInstance
 * resolve the session store from its Provider at call time and construct a new interceptor, so
 * every call yields a fresh object. create only wraps the Provider and resolves nothing.
 */
package com.cybevel.toolkit.data.net;

import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider;

  public AuthInterceptor_Factory(Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider) {
    this.userSessionPrefsDataStoreProvider = userSessionPrefsDataStoreProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideInstance(userSessionPrefsDataStoreProvider);
  }

  public static AuthInterceptor provideInstance(Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider) {
    // The Provider is asked for the data store on each call, so scoping of the store decides
    // whether interceptors share one.
    return new AuthInterceptor(userSessionPrefsDataStoreProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider) {
    return new AuthInterceptor_Factory(userSessionPrefsDataStoreProvider);
  }
}
