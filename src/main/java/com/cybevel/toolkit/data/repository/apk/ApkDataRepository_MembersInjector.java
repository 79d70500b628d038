/*
 * Sets the three package-visible data store fields of an ApkDataRepository directly, one static
 * method per field, for use after the repository is constructed.
 */
package com.cybevel.toolkit.data.repository.apk;

import com.cybevel.toolkit.data.repository.apk.datasource.ApkCloudDataStore;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkInstalledDataStore;
import com.cybevel.toolkit.data.repository.apk.datasource.ApkLocalDataStore;

public final class ApkDataRepository_MembersInjector {
  public static void injectApkCloudDataStore(ApkDataRepository instance,
      ApkCloudDataStore apkCloudDataStore) {
    // The value is assigned as given, so passing null leaves the repository without that store.
    instance.apkCloudDataStore = apkCloudDataStore;
  }

  public static void injectApkLocalDataStore(ApkDataRepository instance,
      ApkLocalDataStore apkLocalDataStore) {
    instance.apkLocalDataStore = apkLocalDataStore;
  }

  public static void injectApkInstalledDataStore(ApkDataRepository instance,
      ApkInstalledDataStore apkInstalledDataStore) {
    instance.apkInstalledDataStore = apkInstalledDataStore;
  }
}
