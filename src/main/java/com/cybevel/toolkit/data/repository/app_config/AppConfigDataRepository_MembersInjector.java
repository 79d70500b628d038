/*
 * Sets the injectable data store fields on an existing AppConfigDataRepository. Each static method
 * writes one field directly, overwriting any previous value.
 */
package com.cybevel.toolkit.data.repository.app_config;

import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigCloudDataStore;
import com.cybevel.toolkit.data.repository.app_config.datasource.AppConfigPrefsDataStore;

public final class AppConfigDataRepository_MembersInjector {

  public static void injectAppConfigCloudDataStore(
      AppConfigDataRepository instance,
      AppConfigCloudDataStore appConfigCloudDataStore) {
    // Direct assignment works only because the field is package-private and this class shares its
    // package.
    instance.appConfigCloudDataStore = appConfigCloudDataStore;
  }

  public static void injectAppConfigPrefsDataStore(
      AppConfigDataRepository instance,
      AppConfigPrefsDataStore appConfigPrefsDataStore) {
    instance.appConfigPrefsDataStore = appConfigPrefsDataStore;
  }
}
