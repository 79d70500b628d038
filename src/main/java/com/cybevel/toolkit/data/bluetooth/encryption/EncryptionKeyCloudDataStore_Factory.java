/*
 * Dagger factory for EncryptionKeyCloudDataStore: get() delegates to the static provideInstance,
 * which pulls one ToolkitApiFactory from the provider and constructs a new store, so every get()
 * yields a fresh instance, while create() only wraps a provider.
 */
package com.cybevel.toolkit.data.bluetooth.encryption;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptionKeyCloudDataStore_Factory implements Factory<EncryptionKeyCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public EncryptionKeyCloudDataStore_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public EncryptionKeyCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static EncryptionKeyCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // The provider is queried once here, and its result is passed to the store rather than the
    // provider itself.
    return new EncryptionKeyCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static EncryptionKeyCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new EncryptionKeyCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
