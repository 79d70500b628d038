/*
 * Lets Dagger inject OrdersFragment's members, using an abstract Builder that Dagger's Android
 * injection implements.
 */
package com.cybevel.toolkit.features.home;

import com.cybevel.toolkit.features.orders.OrdersFragment;

import dagger.android.AndroidInjector;

public interface HomeActivityModule_OrdersFragment$OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
  abstract class Builder extends AndroidInjector.Builder<OrdersFragment> {
  }
}
