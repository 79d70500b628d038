/*
 * Writes the package-visible toolkitApiFactory field on an already constructed data store,
 * replacing any earlier value. The factory calls it right after new.
 */
package com.cybevel.toolkit.data.repository.workshop.owned_device.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

public final class WorkshopOwnedDeviceCloudDataStore_MembersInjector {
  public static void injectToolkitApiFactory(WorkshopOwnedDeviceCloudDataStore instance,
      ToolkitApiFactory toolkitApiFactory) {
    instance.toolkitApiFactory = toolkitApiFactory;
  }
}
