/*
 * Builds DevicesDataRepository instances for Dagger. Being in the same package lets it call the
 * package-private constructor with a DevicesDataSource read from the provider.
 */
package com.cybevel.toolkit.data.repository.devices;

import com.cybevel.toolkit.data.repository.devices.datasource.DevicesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesDataRepository_Factory implements Factory<DevicesDataRepository> {
  private final Provider<DevicesDataSource> dataSourceProvider;

  public DevicesDataRepository_Factory(Provider<DevicesDataSource> dataSourceProvider) {  
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call reads the provider once and returns a new repository; no instance is kept here.
   */
  @Override
  public DevicesDataRepository get() {  
    return provideInstance(dataSourceProvider);
  }

  public static DevicesDataRepository provideInstance(Provider<DevicesDataSource> dataSourceProvider) {
    return new DevicesDataRepository(dataSourceProvider.get());
  }

  public static DevicesDataRepository_Factory create(Provider<DevicesDataSource> dataSourceProvider) {  
    return new DevicesDataRepository_Factory(dataSourceProvider);
  }
}
