/*
 * Assigns the injectable user session preferences store onto an existing AppConfigCloudDataStore.
 */
package com.cybevel.toolkit.data.repository.app_config.datasource;

import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;

public final class AppConfigCloudDataStore_MembersInjector {

  public static void injectUserSessionPrefsDataStore(
      AppConfigCloudDataStore instance,
      UserSessionPrefsDataStore userSessionPrefsDataStore) {
    // Reaches the package-private field directly, overwriting any value already set.
    instance.userSessionPrefsDataStore = userSessionPrefsDataStore;
  }
}
