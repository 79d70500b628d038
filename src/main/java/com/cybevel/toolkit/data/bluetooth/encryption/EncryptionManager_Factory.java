/*
 * Dagger factory for EncryptionManager: get() calls provideInstance, which takes one
 * EncryptionKeyDataRepository from the provider and constructs a new manager each time, and
 * create() only wraps the provider.
 */
package com.cybevel.toolkit.data.bluetooth.encryption;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptionManager_Factory implements Factory<EncryptionManager> {
  private final Provider<EncryptionKeyDataRepository> encryptionKeyDataRepositoryProvider;

  public EncryptionManager_Factory(
      Provider<EncryptionKeyDataRepository> encryptionKeyDataRepositoryProvider) {
    this.encryptionKeyDataRepositoryProvider = encryptionKeyDataRepositoryProvider;
  }

  @Override
  public EncryptionManager get() {
    return provideInstance(encryptionKeyDataRepositoryProvider);
  }

  public static EncryptionManager provideInstance(
      Provider<EncryptionKeyDataRepository> encryptionKeyDataRepositoryProvider) {
    // Each call builds a new manager, so a cipher cached inside one manager is not shared with
    // managers from other get() calls.
    return new EncryptionManager(encryptionKeyDataRepositoryProvider.get());
  }

  public static EncryptionManager_Factory create(
      Provider<EncryptionKeyDataRepository> encryptionKeyDataRepositoryProvider) {
    return new EncryptionManager_Factory(encryptionKeyDataRepositoryProvider);
  }
}
