/*
 * Sets the package-visible data store field on an existing TimeRepositoryImpl, which must happen
 * before getTime is used because the constructor leaves that field null.
 */
package com.cybevel.toolkit.data.repository.server_time;

import com.cybevel.toolkit.data.repository.server_time.datasource.TimeRepositoryCloudDataStore;

public final class TimeRepositoryImpl_MembersInjector {
  public static void injectTimeRepositoryCloudDataStore(TimeRepositoryImpl instance,
      TimeRepositoryCloudDataStore timeRepositoryCloudDataStore) {
    instance.timeRepositoryCloudDataStore = timeRepositoryCloudDataStore;
  }
}
