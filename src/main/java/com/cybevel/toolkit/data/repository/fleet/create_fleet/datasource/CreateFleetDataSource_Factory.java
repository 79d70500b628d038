/*
 * Creates CreateFleetDataSource instances for Dagger from a ToolkitApiFactory provider.
 */
package com.cybevel.toolkit.data.repository.fleet.create_fleet.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFleetDataSource_Factory
    implements Factory<CreateFleetDataSource> {
  /**
   * Resolved on each get(), not when this factory is constructed.
   */
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public CreateFleetDataSource_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public CreateFleetDataSource get() {
    // Uses the same construction path as the static provideInstance.
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static CreateFleetDataSource provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // Each call builds a new data source around whatever ToolkitApiFactory the provider returns.
    return new CreateFleetDataSource(toolkitApiFactoryProvider.get());
  }

  public static CreateFleetDataSource_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // Static creation entry point that wraps the given provider.
    return new CreateFleetDataSource_Factory(toolkitApiFactoryProvider);
  }
}
