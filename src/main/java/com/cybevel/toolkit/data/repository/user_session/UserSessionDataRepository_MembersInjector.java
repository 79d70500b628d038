/*
 * Static helpers that assign the two data stores into a UserSessionDataRepository's fields. The
 * factory calls both right after construction.
 */
package com.cybevel.toolkit.data.repository.user_session;

import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionCloudDataStore;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;

public final class UserSessionDataRepository_MembersInjector {

  /**
   * This compiles only because the target field is package-visible and shares this package; making
   * the field private would break this assignment.
   */
  public static void injectUserSessionPrefsDataStore(
      UserSessionDataRepository instance, UserSessionPrefsDataStore userSessionPrefsDataStore) {
    instance.userSessionPrefsDataStore = userSessionPrefsDataStore;
  }

  public static void injectUserSessionCloudDataStore(
      UserSessionDataRepository instance, UserSessionCloudDataStore userSessionCloudDataStore) {
    instance.userSessionCloudDataStore = userSessionCloudDataStore;
  }
}
