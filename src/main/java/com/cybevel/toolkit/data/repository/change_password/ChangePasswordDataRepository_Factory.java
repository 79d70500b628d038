/*
 * Dagger Factory that builds ChangePasswordDataRepository by pulling one
 * ChangePasswordCloudDataStore from its provider and passing it to the package-private
 * constructor. get delegates to the static provideInstance, and create wraps a provider in a new
 * factory.
 */
package com.cybevel.toolkit.data.repository.change_password;

import com.cybevel.toolkit.data.repository.change_password.datasource.ChangePasswordCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordDataRepository_Factory implements Factory<ChangePasswordDataRepository> {
  private final Provider<ChangePasswordCloudDataStore> cloudDataStoreProvider;

  public ChangePasswordDataRepository_Factory(
      Provider<ChangePasswordCloudDataStore> cloudDataStoreProvider) {
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  @Override
  public ChangePasswordDataRepository get() {
    // Each get asks the provider again, so whether repositories share a store depends on that
    // provider's scope.
    return provideInstance(cloudDataStoreProvider);
  }

  public static ChangePasswordDataRepository provideInstance(
      Provider<ChangePasswordCloudDataStore> cloudDataStoreProvider) {
    return new ChangePasswordDataRepository(cloudDataStoreProvider.get());
  }

  public static ChangePasswordDataRepository_Factory create(
      Provider<ChangePasswordCloudDataStore> cloudDataStoreProvider) {
    return new ChangePasswordDataRepository_Factory(cloudDataStoreProvider);
  }
}
