/*
 * Dagger factory for AppConfigCloudDataStore. Each get() builds a new store by passing the API
 * factory to the constructor and then injecting the user session preferences store as a field. The
 * two providers are both queried on every build, so each instance gets the objects they supply at
 * that moment.
 */
package com.cybevel.toolkit.data.repository.app_config.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigCloudDataStore_Factory implements Factory<AppConfigCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  private final Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider;

  public AppConfigCloudDataStore_Factory(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider,
      Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
    this.userSessionPrefsDataStoreProvider = userSessionPrefsDataStoreProvider;
  }

  @Override
  public AppConfigCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider, userSessionPrefsDataStoreProvider);
  }

  public static AppConfigCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider,
      Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider) {
    // The API factory has to come through the constructor because that field is final and cannot
    // be set afterwards.
    AppConfigCloudDataStore instance = new AppConfigCloudDataStore(toolkitApiFactoryProvider.get());
    // The user session store is assigned only after construction, so it stays null inside the
    // constructor.
    AppConfigCloudDataStore_MembersInjector.injectUserSessionPrefsDataStore(
        instance, userSessionPrefsDataStoreProvider.get());
    return instance;
  }

  public static AppConfigCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider,
      Provider<UserSessionPrefsDataStore> userSessionPrefsDataStoreProvider) {
    return new AppConfigCloudDataStore_Factory(
        toolkitApiFactoryProvider, userSessionPrefsDataStoreProvider);
  }
}
