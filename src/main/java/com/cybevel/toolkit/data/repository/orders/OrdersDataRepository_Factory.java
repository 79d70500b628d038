/*
 * Supplies OrdersDataRepository to Dagger, whose constructor is package-private and reachable here
 * because the factory shares its package. get delegates to provideInstance, which takes an
 * OrdersDataSource from the provider and builds a new repository each call; create wraps a
 * provider.
 */
package com.cybevel.toolkit.data.repository.orders;

import com.cybevel.toolkit.data.repository.orders.datasource.OrdersDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersDataRepository_Factory implements Factory<OrdersDataRepository> {
  private final Provider<OrdersDataSource> dataSourceProvider;

  public OrdersDataRepository_Factory(Provider<OrdersDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OrdersDataRepository get() {
    return provideInstance(dataSourceProvider);
  }

  public static OrdersDataRepository provideInstance(
      Provider<OrdersDataSource> dataSourceProvider) {
    return new OrdersDataRepository(dataSourceProvider.get());
  }

  public static OrdersDataRepository_Factory create(
      Provider<OrdersDataSource> dataSourceProvider) {
    return new OrdersDataRepository_Factory(dataSourceProvider);
  }
}
