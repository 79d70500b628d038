/*
 * Dagger factory for AppConfigDataRepository. It keeps one provider per data store; each get()
 * calls the no-argument constructor and then injects the cloud store and the preferences store
 * into the new instance through the members injector, giving a fresh, fully wired repository per
 * call.
 */
package com.cybevel.toolkit.data.repository.app_config;

import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigCloudDataStore;
import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigPrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigDataRepository_Factory implements Factory<AppConfigDataRepository> {
  private final Provider<AppConfigCloudDataStore> appConfigCloudDataStoreProvider;

  private final Provider<AppConfigPrefsDataStore> appConfigPrefsDataStoreProvider;

  public AppConfigDataRepository_Factory(
      Provider<AppConfigCloudDataStore> appConfigCloudDataStoreProvider,
      Provider<AppConfigPrefsDataStore> appConfigPrefsDataStoreProvider) {
    this.appConfigCloudDataStoreProvider = appConfigCloudDataStoreProvider;
    this.appConfigPrefsDataStoreProvider = appConfigPrefsDataStoreProvider;
  }

  @Override
  public AppConfigDataRepository get() {
    // Delegates to the static builder so that this instance method and outside callers share the
    // same construction path.
    return provideInstance(appConfigCloudDataStoreProvider, appConfigPrefsDataStoreProvider);
  }

  public static AppConfigDataRepository provideInstance(
      Provider<AppConfigCloudDataStore> appConfigCloudDataStoreProvider,
      Provider<AppConfigPrefsDataStore> appConfigPrefsDataStoreProvider) {
    // The constructor takes no arguments because both stores are assigned as fields afterwards;
    // the instance must not be used until both injections below have run.
    AppConfigDataRepository instance = new AppConfigDataRepository();
    AppConfigDataRepository_MembersInjector.injectAppConfigCloudDataStore(
        instance, appConfigCloudDataStoreProvider.get());
    AppConfigDataRepository_MembersInjector.injectAppConfigPrefsDataStore(
        instance, appConfigPrefsDataStoreProvider.get());
    return instance;
  }

  public static AppConfigDataRepository_Factory create(
      Provider<AppConfigCloudDataStore> appConfigCloudDataStoreProvider,
      Provider<AppConfigPrefsDataStore> appConfigPrefsDataStoreProvider) {
    return new AppConfigDataRepository_Factory(
        appConfigCloudDataStoreProvider, appConfigPrefsDataStoreProvider);
  }
}
