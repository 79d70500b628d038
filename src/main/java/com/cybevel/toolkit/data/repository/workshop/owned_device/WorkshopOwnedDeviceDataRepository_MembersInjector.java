/*
 * Assigns the cloud data store into a WorkshopOwnedDeviceDataRepository's field after
 * construction.
 */
package com.cybevel.toolkit.data.repository.workshop.owned_device;

import com.cybevel.toolkit.data.repository.workshop.owned_device.datasource.WorkshopOwnedDeviceCloudDataStore;

public final class WorkshopOwnedDeviceDataRepository_MembersInjector {

  /**
   * Writes the package-visible field directly, so that field must stay non-private and in this
   * package.
   */
  public static void injectWorkshopOwnedDeviceCloudDataStore(
      WorkshopOwnedDeviceDataRepository instance,
      WorkshopOwnedDeviceCloudDataStore workshopOwnedDeviceCloudDataStore) {
    instance.workshopOwnedDeviceCloudDataStore = workshopOwnedDeviceCloudDataStore;
  }
}
