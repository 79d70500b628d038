/*
 * Supplies DevicesDataSource instances to Dagger, passing a ToolkitApiFactory taken from the held
 * provider to the constructor.
 */
package com.cybevel.toolkit.data.repository.devices.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesDataSource_Factory implements Factory<DevicesDataSource> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public DevicesDataSource_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {  
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  /**
   * get delegates to provideInstance, so both paths read the provider once and return a new
   * DevicesDataSource; nothing is cached.
   */
  @Override
  public DevicesDataSource get() {  
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static DevicesDataSource provideInstance(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new DevicesDataSource(toolkitApiFactoryProvider.get());
  }

  /**
   * Only stores the provider; it is first read when get is called.
   */
  public static DevicesDataSource_Factory create(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {  
    return new DevicesDataSource_Factory(toolkitApiFactoryProvider);
  }
}
