/*
 * Dagger factory for TimeRepositoryCloudDataStore that creates the instance through its empty
 * constructor and then fills the API factory field through the members injector. That order
 * matters because getTime reads the field, which is null until the injector runs.
 */
package com.cybevel.toolkit.data.repository.server_time.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeRepositoryCloudDataStore_Factory implements Factory<TimeRepositoryCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public TimeRepositoryCloudDataStore_Factory(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public TimeRepositoryCloudDataStore get() {
    // Every call looks up the provider again, so sharing depends on that provider's scoping.
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static TimeRepositoryCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    TimeRepositoryCloudDataStore instance = new TimeRepositoryCloudDataStore();
    // Skipping this leaves toolkitApiFactory null and makes getTime throw.
    TimeRepositoryCloudDataStore_MembersInjector.injectToolkitApiFactory(instance, toolkitApiFactoryProvider.get());
    return instance;
  }

  public static TimeRepositoryCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // Only stores the provider; nothing is built until get is called.
    return new TimeRepositoryCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
