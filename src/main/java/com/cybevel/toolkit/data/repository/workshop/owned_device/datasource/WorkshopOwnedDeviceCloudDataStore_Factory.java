/*
 * Dagger Factory that builds the cloud data store. get() calls the empty constructor, then passes
 * the ToolkitApiFactory from its Provider to the members injector, because the dependency is a
 * field rather than a constructor argument. create() only wraps the Provider.
 */
package com.cybevel.toolkit.data.repository.workshop.owned_device.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkshopOwnedDeviceCloudDataStore_Factory implements Factory<WorkshopOwnedDeviceCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public WorkshopOwnedDeviceCloudDataStore_Factory(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public WorkshopOwnedDeviceCloudDataStore get() {
    // Each call builds a new data store, and nothing is cached here.
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static WorkshopOwnedDeviceCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    WorkshopOwnedDeviceCloudDataStore instance = new WorkshopOwnedDeviceCloudDataStore();
    // Injection has to follow construction, and the Provider is queried once for each instance
    // built.
    WorkshopOwnedDeviceCloudDataStore_MembersInjector.injectToolkitApiFactory(
        instance, toolkitApiFactoryProvider.get());
    return instance;
  }

  public static WorkshopOwnedDeviceCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new WorkshopOwnedDeviceCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
