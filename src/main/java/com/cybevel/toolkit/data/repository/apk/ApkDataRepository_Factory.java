/*
 * Dagger factory that builds ApkDataRepository and fills its three data store fields. Each get()
 * call creates a new repository and asks every provider for its store at that moment, so what the
 * repository receives depends on how those providers are scoped. provideInstance does the work as
 * a static method, and create() wraps the given providers in a new factory.
 */
package com.cybevel.toolkit.data.repository.apk;

import com.cybevel.toolkit.data.repository.apk.datasource.ApkCloudDataStore;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkInstalledDataStore;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkLocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApkDataRepository_Factory implements Factory<ApkDataRepository> {
  /**
   * Providers are kept instead of their values, so no store is resolved until get() runs.
   */
  private final Provider<ApkCloudDataStore> apkCloudDataStoreProvider;

  private final Provider<ApkLocalDataStore> apkLocalDataStoreProvider;

  private final Provider<ApkInstalledDataStore> apkInstalledDataStoreProvider;

  public ApkDataRepository_Factory(Provider<ApkCloudDataStore> apkCloudDataStoreProvider,
      Provider<ApkLocalDataStore> apkLocalDataStoreProvider,
      Provider<ApkInstalledDataStore> apkInstalledDataStoreProvider) {
    this.apkCloudDataStoreProvider = apkCloudDataStoreProvider;
    this.apkLocalDataStoreProvider = apkLocalDataStoreProvider;
    this.apkInstalledDataStoreProvider = apkInstalledDataStoreProvider;
  }

  @Override
  public ApkDataRepository get() {
    return provideInstance(apkCloudDataStoreProvider, apkLocalDataStoreProvider,
        apkInstalledDataStoreProvider);
  }

  public static ApkDataRepository provideInstance(
      Provider<ApkCloudDataStore> apkCloudDataStoreProvider,
      Provider<ApkLocalDataStore> apkLocalDataStoreProvider,
      Provider<ApkInstalledDataStore> apkInstalledDataStoreProvider) {
    // The constructor takes no arguments, so the instance lacks its stores until the three
    // injections below have run.
    ApkDataRepository instance = new ApkDataRepository();
    // Stores are injected in the order cloud, local, installed. The empty constructor reads none
    // of them, so the repository does not depend on this order.
    ApkDataRepository_MembersInjector.injectApkCloudDataStore(instance,
        apkCloudDataStoreProvider.get());
    ApkDataRepository_MembersInjector.injectApkLocalDataStore(instance,
        apkLocalDataStoreProvider.get());
    ApkDataRepository_MembersInjector.injectApkInstalledDataStore(instance,
        apkInstalledDataStoreProvider.get());
    return instance;
  }

  public static ApkDataRepository_Factory create(
      Provider<ApkCloudDataStore> apkCloudDataStoreProvider,
      Provider<ApkLocalDataStore> apkLocalDataStoreProvider,
      Provider<ApkInstalledDataStore> apkInstalledDataStoreProvider) {
    // No provider is called here; resolution waits for get().
    return new ApkDataRepository_Factory(apkCloudDataStoreProvider, apkLocalDataStoreProvider,
        apkInstalledDataStoreProvider);
  }
}
