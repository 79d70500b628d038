/*
 * Sets the package-visible API factory field on an existing data store; it must run before getTime
 * is called.
 */
package com.cybevel.toolkit.data.repository.server_time.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

public final class TimeRepositoryCloudDataStore_MembersInjector {
  public static void injectToolkitApiFactory(TimeRepositoryCloudDataStore instance,
      ToolkitApiFactory toolkitApiFactory) {
    instance.toolkitApiFactory = toolkitApiFactory;
  }
}
