/*
 * Implements the orders repository by fetching the order response DTO from OrdersDataSource and
 * turning each emission into a list of domain OrdersResponse objects with OrdersDataMapper.
 */
package com.cybevel.toolkit.data.repository.orders;

import com.cybevel.toolkit.data.repository.orders.datasource.OrdersDataSource;
import com.cybevel.toolkit.data.repository.orders.mapper.OrdersDataMapper;
import com.cybevel.toolkit.domain.model.orders.OrdersRequest;
import com.cybevel.toolkit.domain.model.orders.OrdersResponse;
import com.cybevel.toolkit.domain.repository.OrdersRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class OrdersDataRepository implements OrdersRepository {

  private OrdersDataSource dataSource;

  @Inject OrdersDataRepository(OrdersDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override public Observable<List<OrdersResponse>> getListOrders(OrdersRequest ordersRequest) {
    // Errors from the data source pass through map untouched; each emitted DTO yields exactly one
    // list, built by a fresh mapper.
    return dataSource.orders(ordersRequest)
        .map(responseDto -> new OrdersDataMapper().dataToModel(responseDto));
  }
}
