/*
 * Fetches orders as an Observable of OrdersResponseDto from the API client that ToolkitApiFactory
 * creates.
 */
package com.cybevel.toolkit.data.repository.orders.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.orders.OrdersResponseDto;
import com.cybevel.toolkit.domain.model.orders.OrdersRequest;

import javax.inject.Inject;

import rx.Observable;

public class OrdersDataSource {

  private ToolkitApiFactory toolkitApiFactory;

  @Inject public OrdersDataSource(ToolkitApiFactory toolkitApiFactory) {
    this.toolkitApiFactory = toolkitApiFactory;
  }

  public Observable<OrdersResponseDto> orders(OrdersRequest ordersRequest) {
    // A client is requested per call, and the from date, to date and status are read at call time
    // and passed in that order.
    return this.toolkitApiFactory.createToolkitApi()
        .orders(ordersRequest.getFromDate(), ordersRequest.getToDate(), ordersRequest.getStatus());
  }
}
