/*
 * Supplies the BluetoothClient binding: get() pulls an EncryptionManager from its provider and
 * passes it to AppModule.provideTaxitronicBluetoothClient, which must not return null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bluetooth.BluetoothClient;
import com.cybevel.toolkit.data.bluetooth.encryption.EncryptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTaxitronicBluetoothClientFactory implements Factory<BluetoothClient> {
  private final AppModule module;

  /**
   * Resolved on each get() call rather than at construction, so building the factory does not
   * build an EncryptionManager.
   */
  private final Provider<EncryptionManager> encryptionManagerProvider;

  public AppModule_ProvideTaxitronicBluetoothClientFactory(AppModule module,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.module = module;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public BluetoothClient get() {
    return provideInstance(module, encryptionManagerProvider);
  }

  /**
   * Static, so callers holding only the module and the provider can obtain a client without a
   * factory object.
   */
  public static BluetoothClient provideInstance(AppModule module,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return proxyProvideTaxitronicBluetoothClient(module, encryptionManagerProvider.get());
  }

  public static AppModule_ProvideTaxitronicBluetoothClientFactory create(AppModule module,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new AppModule_ProvideTaxitronicBluetoothClientFactory(module, encryptionManagerProvider);
  }

  public static BluetoothClient proxyProvideTaxitronicBluetoothClient(AppModule instance,
      EncryptionManager encryptionManager) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so no null client reaches injected classes.
    return Preconditions.checkNotNull(instance.provideTaxitronicBluetoothClient(encryptionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
