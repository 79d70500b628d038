/*
 * Sets the dataSource field of an existing DeviceInfoRepositoryImpl to a supplied
 * DeviceInfoDataSource, using one static method.
 */
package com.cybevel.toolkit.data.repository.device_info;

import com.cybevel.toolkit.data.repository.device_info.datasource.DeviceInfoDataSource;

public final class DeviceInfoRepositoryImpl_MembersInjector {
  public static void injectDataSource(DeviceInfoRepositoryImpl instance,
      DeviceInfoDataSource dataSource) {
    // No null check: a null argument overwrites any earlier data source with null.
    instance.dataSource = dataSource;
  }

}
