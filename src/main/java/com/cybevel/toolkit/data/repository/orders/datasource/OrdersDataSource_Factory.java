/*
 * Supplies OrdersDataSource to Dagger: get delegates to the static provideInstance, which takes a
 * ToolkitApiFactory from the provider and constructs a new data source each call, while create
 * wraps a provider in a new factory. The factory keeps no built instance of its own.
 */
package com.cybevel.toolkit.data.repository.orders.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersDataSource_Factory implements Factory<OrdersDataSource> {
  private final Provider<ToolkitApiFactory> toolkitApiFactoryProvider;

  public OrdersDataSource_Factory(Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    this.toolkitApiFactoryProvider = toolkitApiFactoryProvider;
  }

  @Override
  public OrdersDataSource get() {
    return provideInstance(toolkitApiFactoryProvider);
  }

  public static OrdersDataSource provideInstance(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new OrdersDataSource(toolkitApiFactoryProvider.get());
  }

  public static OrdersDataSource_Factory create(
      Provider<ToolkitApiFactory> toolkitApiFactoryProvider) {
    return new OrdersDataSource_Factory(toolkitApiFactoryProvider);
  }
}
