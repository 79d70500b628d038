/*
 * Writes the given ToolkitApiFactory into the package-access field of a
 * SessionParamsCloudDataStore, which is why it shares that package.
 */
package com.cybevel.toolkit.data.repository.session_params.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

public final class SessionParamsCloudDataStore_MembersInjector {
  public static void injectToolkitApiFactory(SessionParamsCloudDataStore instance,
      ToolkitApiFactory toolkitApiFactory) {
    instance.toolkitApiFactory = toolkitApiFactory;
  }
}
