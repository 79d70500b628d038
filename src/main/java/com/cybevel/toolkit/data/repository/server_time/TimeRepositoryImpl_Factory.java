/*
 * Builds TimeRepositoryImpl in two steps: the empty constructor runs first, then the members
 * injector fills the data store field. getTime depends on that field, so provideInstance completes
 * both steps before returning the instance.
 */
package com.cybevel.toolkit.data.repository.server_time;

import com.cybevel.toolkit.data.repository.server_time.datasource.TimeRepositoryCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeRepositoryImpl_Factory implements Factory<TimeRepositoryImpl> {
  private final Provider<TimeRepositoryCloudDataStore> timeRepositoryCloudDataStoreProvider;

  public TimeRepositoryImpl_Factory(
      Provider<TimeRepositoryCloudDataStore> timeRepositoryCloudDataStoreProvider) {
    this.timeRepositoryCloudDataStoreProvider = timeRepositoryCloudDataStoreProvider;
  }

  @Override
  public TimeRepositoryImpl get() {
    // A new provider lookup and a new instance on every call, unless the provider itself is
    // scoped.
    return provideInstance(timeRepositoryCloudDataStoreProvider);
  }

  public static TimeRepositoryImpl provideInstance(
      Provider<TimeRepositoryCloudDataStore> timeRepositoryCloudDataStoreProvider) {
    TimeRepositoryImpl instance = new TimeRepositoryImpl();
    // Without this step the instance's data store stays null and getTime fails when called.
    TimeRepositoryImpl_MembersInjector.injectTimeRepositoryCloudDataStore(instance, timeRepositoryCloudDataStoreProvider.get());
    return instance;
  }

  public static TimeRepositoryImpl_Factory create(
      Provider<TimeRepositoryCloudDataStore> timeRepositoryCloudDataStoreProvider) {
    // Only wraps the provider; no repository is built until get is called.
    return new TimeRepositoryImpl_Factory(timeRepositoryCloudDataStoreProvider);
  }
}
