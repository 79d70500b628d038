/*
 * Supplies DeviceInfoRepositoryImpl instances to Dagger. get delegates to provideInstance, which
 * reads a DeviceInfoDataSource from the held provider and passes it to the constructor. Each get
 * call therefore returns a new repository, and the factory itself keeps none.
 */
package com.cybevel.toolkit.data.repository.device_info;

import com.cybevel.toolkit.data.repository.device_info.datasource.DeviceInfoDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoRepositoryImpl_Factory implements Factory<DeviceInfoRepositoryImpl> {
  private final Provider<DeviceInfoDataSource> dataSourceProvider;

  public DeviceInfoRepositoryImpl_Factory(Provider<DeviceInfoDataSource> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DeviceInfoRepositoryImpl get() {  
    return provideInstance(dataSourceProvider);
  }

  public static DeviceInfoRepositoryImpl provideInstance(Provider<DeviceInfoDataSource> dataSourceProvider) {
    return new DeviceInfoRepositoryImpl(dataSourceProvider.get());
  }

  /**
   * Only stores the given provider; the provider is not read until get runs.
   */
  public static DeviceInfoRepositoryImpl_Factory create(Provider<DeviceInfoDataSource> dataSourceProvider) {  
    return new DeviceInfoRepositoryImpl_Factory(dataSourceProvider);
  }
}
