/*
 * Builds SignatureKeyDataSource for Dagger through constructor injection. Each get() pulls a
 * ToolkitApiFactory from the stored provider and passes it to the constructor.
 */
package com.cybevel.toolkit.data.repository.signature_key.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureKeyDataSource_Factory implements Factory<SignatureKeyDataSource> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public SignatureKeyDataSource_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public SignatureKeyDataSource get() {
    // Each call builds a new instance, and no scoping is applied in this class.
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static SignatureKeyDataSource provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new SignatureKeyDataSource(toolkitApiFactoryProvider.get());
  }

  /**
   * Only wraps the provider. No ToolkitApiFactory is resolved until get() runs.
   */
  public static SignatureKeyDataSource_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new SignatureKeyDataSource_Factory(toolkitApiFactoryProvider);
  }
}
