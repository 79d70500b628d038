/*
 * Dagger factory for EncryptionKeyDataRepository: create() wraps a provider of
 * EncryptionKeyCloudDataStore, and get() goes through provideInstance, which takes one store from
 * that provider and constructs a new repository.
 */
package com.cybevel.toolkit.data.bluetooth.encryption;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptionKeyDataRepository_Factory implements Factory<EncryptionKeyDataRepository> {
  private final Provider<EncryptionKeyCloudDataStore> encryptionKeyCloudDataStoreProvider;

  public EncryptionKeyDataRepository_Factory(
      Provider<EncryptionKeyCloudDataStore> encryptionKeyCloudDataStoreProvider) {
    this.encryptionKeyCloudDataStoreProvider = encryptionKeyCloudDataStoreProvider;
  }

  @Override
  public EncryptionKeyDataRepository get() {
    return provideInstance(encryptionKeyCloudDataStoreProvider);
  }

  public static EncryptionKeyDataRepository provideInstance(
      Provider<EncryptionKeyCloudDataStore> encryptionKeyCloudDataStoreProvider) {
    // Nothing here caches, so each call builds a new repository; reuse of a single instance for
    // the @Singleton class has to come from outside this factory.
    return new EncryptionKeyDataRepository(encryptionKeyCloudDataStoreProvider.get());
  }

  public static EncryptionKeyDataRepository_Factory create(
      Provider<EncryptionKeyCloudDataStore> encryptionKeyCloudDataStoreProvider) {
    return new EncryptionKeyDataRepository_Factory(encryptionKeyCloudDataStoreProvider);
  }
}
