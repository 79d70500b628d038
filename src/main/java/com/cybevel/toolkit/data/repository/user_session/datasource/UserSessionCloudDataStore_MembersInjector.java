/*
 * Assigns the API factory into a UserSessionCloudDataStore's package-visible field after
 * construction.
 */
package com.cybevel.toolkit.data.repository.user_session.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

public final class UserSessionCloudDataStore_MembersInjector {

  public static void injectToolkitApiFactory(
      UserSessionCloudDataStore instance, ToolkitApiFactory toolkitApiFactory) {
    instance.toolkitApiFactory = toolkitApiFactory;
  }
}
