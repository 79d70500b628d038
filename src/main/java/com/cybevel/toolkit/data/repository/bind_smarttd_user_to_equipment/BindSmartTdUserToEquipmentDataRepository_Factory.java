/*
 * Creates BindSmartTdUserToEquipmentDataRepository instances for injection from a provider of its
 * cloud data store. The instance method get() delegates to the static provideInstance, which
 * resolves the provider at call time and passes the store to the repository constructor. create()
 * builds a factory around a given provider. Holding a provider instead of a store delays creating
 * the store until a repository is requested.
 */
package com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment;

import com.cybevel.toolkit.data.repository.bind_smarttd_user_to_equipment.datasource.BindSmartTdUserToEquipmentCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindSmartTdUserToEquipmentDataRepository_Factory
    implements Factory<BindSmartTdUserToEquipmentDataRepository> {
  /**
   * The provider is set once at construction and is read on every get().
   */
  private final Provider<BindSmartTdUserToEquipmentCloudDataStore>
      bindSmartTdUserToEquipmentCloudDataStoreProvider;

  public BindSmartTdUserToEquipmentDataRepository_Factory(
      Provider<BindSmartTdUserToEquipmentCloudDataStore>
          bindSmartTdUserToEquipmentCloudDataStoreProvider) {
    this.bindSmartTdUserToEquipmentCloudDataStoreProvider =
        bindSmartTdUserToEquipmentCloudDataStoreProvider;
  }

  @Override
  public BindSmartTdUserToEquipmentDataRepository get() {
    return provideInstance(bindSmartTdUserToEquipmentCloudDataStoreProvider);
  }

  public static BindSmartTdUserToEquipmentDataRepository provideInstance(
      Provider<BindSmartTdUserToEquipmentCloudDataStore>
          bindSmartTdUserToEquipmentCloudDataStoreProvider) {
    return new BindSmartTdUserToEquipmentDataRepository(
        bindSmartTdUserToEquipmentCloudDataStoreProvider.get());
  }

  public static BindSmartTdUserToEquipmentDataRepository_Factory create(
      Provider<BindSmartTdUserToEquipmentCloudDataStore>
          bindSmartTdUserToEquipmentCloudDataStoreProvider) {
    return new BindSmartTdUserToEquipmentDataRepository_Factory(
        bindSmartTdUserToEquipmentCloudDataStoreProvider);
  }
}
