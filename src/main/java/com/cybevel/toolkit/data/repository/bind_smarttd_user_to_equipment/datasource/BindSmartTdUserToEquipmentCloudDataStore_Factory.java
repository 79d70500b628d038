/*
 * Supplies BindSmartTdUserToEquipmentCloudDataStore instances for injection, building each one
 * with a ToolkitApiFactory taken from a provider. get() routes through the static provideInstance,
 * so the store is built in that one place, and create() wraps a provider in a new factory.
 */
package com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindSmartTdUserToEquipmentCloudDataStore_Factory
    implements Factory<BindSmartTdUserToEquipmentCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public BindSmartTdUserToEquipmentCloudDataStore_Factory(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public BindSmartTdUserToEquipmentCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static BindSmartTdUserToEquipmentCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // Every call constructs a new store object, even when the provider returns a shared
    // ToolkitApiFactory.
    return new BindSmartTdUserToEquipmentCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static BindSmartTdUserToEquipmentCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new BindSmartTdUserToEquipmentCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
