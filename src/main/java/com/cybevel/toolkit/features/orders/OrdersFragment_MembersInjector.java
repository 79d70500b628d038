/*
 * Static setters that assign the injected OrdersPresenter and OrdersAdapter to OrdersFragment's
 * package-visible fields.
 */
package com.cybevel.toolkit.features.orders;

import com.cybevel.toolkit.view.adapter.OrdersAdapter;

public final class OrdersFragment_MembersInjector {
  public static void injectPresenter(OrdersFragment instance, OrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(OrdersFragment instance, OrdersAdapter adapter) {
    instance.adapter = adapter;
  }
}
