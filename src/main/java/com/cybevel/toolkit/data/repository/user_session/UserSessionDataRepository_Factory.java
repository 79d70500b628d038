/*
 * Builds UserSessionDataRepository instances for dependency injection. It calls the empty
 * constructor, then pulls both data stores from their providers and writes them into the
 * instance's fields. get delegates to the static provideInstance, and create wraps two providers
 * in a new factory.
 */
package com.cybevel.toolkit.data.repository.user_session;

import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionCloudDataStore;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionDataRepository_Factory
    implements Factory<UserSessionDataRepository> {
  private final Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider;

  private final Provider<UserSessionCloudDataStore> userSessionCloudDataStoreProvider;

  public UserSessionDataRepository_Factory(
      Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider,
      Provider<UserSessionCloudDataStore> userSessionCloudDataStoreProvider) {
    this.userSessionPrefsDataStoreProvider = userSessionPrefsDataStoreProvider;
    this.userSessionCloudDataStoreProvider = userSessionCloudDataStoreProvider;
  }

  @Override
  public UserSessionDataRepository get() {
    return provideInstance(
        userSessionPrefsDataStoreProvider, userSessionCloudDataStoreProvider);
  }

  /**
   * Each call creates a new repository and calls get once on each provider. Nothing here caches
   * the result.
   */
  public static UserSessionDataRepository provideInstance(
      Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider,
      Provider<UserSessionCloudDataStore> userSessionCloudDataStoreProvider) {
    UserSessionDataRepository instance = new UserSessionDataRepository();
    // The stores are injected after construction, so they are still null inside the repository
    // constructor, and that constructor must not use them.
    UserSessionDataRepository_MembersInjector.injectUserSessionPrefsDataStore(
        instance, userSessionPrefsDataStoreProvider.get());
    UserSessionDataRepository_MembersInjector.injectUserSessionCloudDataStore(
        instance, userSessionCloudDataStoreProvider.get());
    return instance;
  }

  public static UserSessionDataRepository_Factory create(
      Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider,
      Provider<UserSessionCloudDataStore> userSessionCloudDataStoreProvider) {
    return new UserSessionDataRepository_Factory(
        userSessionPrefsDataStoreProvider, userSessionCloudDataStoreProvider);
  }
}
