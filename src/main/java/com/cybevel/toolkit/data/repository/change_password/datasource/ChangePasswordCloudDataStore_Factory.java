/*
 * Dagger Factory for ChangePasswordCloudDataStore. get and the static provideInstance both read
 * one ToolkitApiFactory from the provider and hand it to the public constructor, while create
 * wraps a given provider in a new factory instance.
 */
package com.cybevel.toolkit.data.repository.change_password.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordCloudDataStore_Factory implements Factory<ChangePasswordCloudDataStore> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public ChangePasswordCloudDataStore_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public ChangePasswordCloudDataStore get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static ChangePasswordCloudDataStore provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // Only the provided value is passed on, not the provider, so the store keeps whatever
    // ToolkitApiFactory was supplied at that moment.
    return new ChangePasswordCloudDataStore(toolkitApiFactoryProvider.get());
  }

  public static ChangePasswordCloudDataStore_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new ChangePasswordCloudDataStore_Factory(toolkitApiFactoryProvider);
  }
}
