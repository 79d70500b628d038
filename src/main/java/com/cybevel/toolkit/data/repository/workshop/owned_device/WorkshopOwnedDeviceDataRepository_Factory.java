/*
 * Creates WorkshopOwnedDeviceDataRepository instances for injection. It calls the empty
 * constructor, then sets the cloud data store from its provider. get reuses the static
 * provideInstance, and create wraps a provider in a new factory.
 */
package com.cybevel.toolkit.data.repository.workshop.owned_device;

import com.cybevel.toolkit.data.repository.workshop.owned_device.datasource.WorkshopOwnedDeviceCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkshopOwnedDeviceDataRepository_Factory
    implements Factory<WorkshopOwnedDeviceDataRepository> {
  private final Provider<WorkshopOwnedDeviceCloudDataStore>
      workshopOwnedDeviceCloudDataStoreProvider;

  public WorkshopOwnedDeviceDataRepository_Factory(
      Provider<WorkshopOwnedDeviceCloudDataStore> workshopOwnedDeviceCloudDataStoreProvider) {
    this.workshopOwnedDeviceCloudDataStoreProvider = workshopOwnedDeviceCloudDataStoreProvider;
  }

  @Override
  public WorkshopOwnedDeviceDataRepository get() {
    return provideInstance(workshopOwnedDeviceCloudDataStoreProvider);
  }

  public static WorkshopOwnedDeviceDataRepository provideInstance(
      Provider<WorkshopOwnedDeviceCloudDataStore> workshopOwnedDeviceCloudDataStoreProvider) {
    // The data store is set only after construction, so the repository constructor cannot use it.
    WorkshopOwnedDeviceDataRepository instance = new WorkshopOwnedDeviceDataRepository();
    WorkshopOwnedDeviceDataRepository_MembersInjector.injectWorkshopOwnedDeviceCloudDataStore(
        instance, workshopOwnedDeviceCloudDataStoreProvider.get());
    return instance;
  }

  /**
   * Only stores the provider; no repository is built until get is called.
   */
  public static WorkshopOwnedDeviceDataRepository_Factory create(
      Provider<WorkshopOwnedDeviceCloudDataStore> workshopOwnedDeviceCloudDataStoreProvider) {
    return new WorkshopOwnedDeviceDataRepository_Factory(
        workshopOwnedDeviceCloudDataStoreProvider);
  }
}
