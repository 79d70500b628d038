/*
 * Creates DeviceInfoDataSource instances for Dagger by reading a ToolkitApiFactory from the held
 * provider and passing it to the constructor.
 */
package com.cybevel.toolkit.data.repository.device_info.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoDataSource_Factory implements Factory<DeviceInfoDataSource> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public DeviceInfoDataSource_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {  
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public DeviceInfoDataSource get() {  
    return provideInstance(toolkitApiFactoryProvider);
  }

  /**
   * Being static, this lets a caller that holds only a provider build an instance without a
   * factory object. Each call reads the provider again and returns a new DeviceInfoDataSource.
   */
  public static DeviceInfoDataSource provideInstance(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new DeviceInfoDataSource(toolkitApiFactoryProvider.get());
  }

  public static DeviceInfoDataSource_Factory create(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {  
    return new DeviceInfoDataSource_Factory(toolkitApiFactoryProvider);
  }
}
