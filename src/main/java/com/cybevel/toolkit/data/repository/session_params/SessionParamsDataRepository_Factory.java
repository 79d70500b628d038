/*
 * Builds SessionParamsDataRepository instances for Dagger. It holds one provider per store, and on
 * each get it calls the no-argument constructor and then fills both store fields through the
 * members injector, so every get call returns a new repository.
 */
package com.cybevel.toolkit.data.repository.session_params;

import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsCloudDataStore;
import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsPrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionParamsDataRepository_Factory implements Factory<SessionParamsDataRepository> {
  private final Provider<SessionParamsPrefsDataStore> sessionParamsPrefsDataStoreProvider;

  private final Provider<SessionParamsCloudDataStore> sessionParamsCloudDataStoreProvider;

  public SessionParamsDataRepository_Factory(
      Provider<SessionParamsPrefsDataStore> sessionParamsPrefsDataStoreProvider,
      Provider<SessionParamsCloudDataStore> sessionParamsCloudDataStoreProvider) {
    this.sessionParamsPrefsDataStoreProvider = sessionParamsPrefsDataStoreProvider;
    this.sessionParamsCloudDataStoreProvider = sessionParamsCloudDataStoreProvider;
  }

  @Override
  public SessionParamsDataRepository get() {
    return provideInstance(sessionParamsPrefsDataStoreProvider, sessionParamsCloudDataStoreProvider);
  }

  /**
   * Static, so an instance can be built from providers without a factory object; each provider's
   * get is called once per built repository, and the prefs store is set before the cloud store.
   */
  public static SessionParamsDataRepository provideInstance(
      Provider<SessionParamsPrefsDataStore> sessionParamsPrefsDataStoreProvider,
      Provider<SessionParamsCloudDataStore> sessionParamsCloudDataStoreProvider) {
    // The constructor takes no arguments, so both stores must be set afterward; returning before
    // the two inject calls would leave them null.
    SessionParamsDataRepository instance = new SessionParamsDataRepository();
    SessionParamsDataRepository_MembersInjector.injectSessionParamsPrefsDataStore(instance, sessionParamsPrefsDataStoreProvider.get());
    SessionParamsDataRepository_MembersInjector.injectSessionParamsCloudDataStore(instance, sessionParamsCloudDataStoreProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no repository is built until get is called.
   */
  public static SessionParamsDataRepository_Factory create(
      Provider<SessionParamsPrefsDataStore> sessionParamsPrefsDataStoreProvider,
      Provider<SessionParamsCloudDataStore> sessionParamsCloudDataStoreProvider) {
    return new SessionParamsDataRepository_Factory(sessionParamsPrefsDataStoreProvider, sessionParamsCloudDataStoreProvider);
  }
}
