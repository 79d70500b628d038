/*
 * Contract that fetches the orders for an orders request and emits them as one Observable list.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.orders.OrdersRequest;
import com.cybevel.toolkit.domain.model.orders.OrdersResponse;

import java.util.List;

import rx.Observable;

public interface OrdersRepository {
  Observable<List<OrdersResponse>> getListOrders(OrdersRequest ordersRequest);
}
