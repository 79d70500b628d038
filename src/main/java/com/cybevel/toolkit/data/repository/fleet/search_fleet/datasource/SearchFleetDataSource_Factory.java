/*
 * Creates SearchFleetDataSource instances for Dagger from a ToolkitApiFactory provider.
 */
package com.cybevel.toolkit.data.repository.fleet.search_fleet.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFleetDataSource_Factory
    implements Factory<SearchFleetDataSource> {
  /**
   * Resolved on each get(), not when this factory is constructed.
   */
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public SearchFleetDataSource_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public SearchFleetDataSource get() {
    // Uses the same construction path as the static provideInstance.
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static SearchFleetDataSource provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // Each call builds a new data source around whatever ToolkitApiFactory the provider returns.
    return new SearchFleetDataSource(toolkitApiFactoryProvider.get());
  }

  public static SearchFleetDataSource_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    // Static creation entry point that wraps the given provider.
    return new SearchFleetDataSource_Factory(toolkitApiFactoryProvider);
  }
}
