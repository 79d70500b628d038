/*
 * Dagger factory that builds OrdersPresenter from an OrdersUseCase provider and asks the provider
 * again on each get call.
 */
package com.cybevel.toolkit.features.orders;

import com.cybevel.toolkit.domain.features.orders.OrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  public OrdersPresenter_Factory(Provider<OrdersUseCase> ordersUseCaseProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
  }

  @Override
  public OrdersPresenter get() {
    return newOrdersPresenter(ordersUseCaseProvider.get());
  }

  public static OrdersPresenter_Factory create(Provider<OrdersUseCase> ordersUseCaseProvider) {
    return new OrdersPresenter_Factory(ordersUseCaseProvider);
  }

  /**
   * Lives in the presenter's package, which lets it reach the package-private constructor.
   */
  public static OrdersPresenter newOrdersPresenter(OrdersUseCase ordersUseCase) {
    return new OrdersPresenter(ordersUseCase);
  }
}
