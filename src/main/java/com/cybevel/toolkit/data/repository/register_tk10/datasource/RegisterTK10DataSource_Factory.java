/*
 * Dagger factory that creates a RegisterTK10DataSource by taking an API factory from its provider
 * and handing it to the constructor.
 */
package com.cybevel.toolkit.data.repository.register_tk10.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterTK10DataSource_Factory implements Factory<RegisterTK10DataSource> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public RegisterTK10DataSource_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public RegisterTK10DataSource get() {
    // A fresh provider lookup happens on each call, so sharing depends on the provider's scoping.
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static RegisterTK10DataSource provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // The API factory is fixed at construction time; later provider changes do not reach an
    // existing instance.
    return new RegisterTK10DataSource(toolkitApiFactoryProvider.get());
  }

  public static RegisterTK10DataSource_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new RegisterTK10DataSource_Factory(toolkitApiFactoryProvider);
  }
}
