/*
 * Converts an orders response DTO into a list of domain OrdersResponse objects, copying eight
 * fields per entry.
 */
package com.cybevel.toolkit.data.repository.orders.mapper;

import com.cybevel.toolkit.data.net.orders.OrdersResponseDataDto;
import com.cybevel.toolkit.data.net.orders.OrdersResponseDto;
import com.cybevel.toolkit.domain.model.orders.OrdersResponse;

import java.util.ArrayList;
import java.util.List;

public class OrdersDataMapper {

  public List<OrdersResponse> dataToModel(OrdersResponseDto ordersResponseDto) {
    List<OrdersResponse> listModel = new ArrayList<>();
    // Entries keep their order and count, so a response with three entries yields three models; an
    // empty data list yields an empty list, and a null one throws NullPointerException in the
    // loop.
    for (OrdersResponseDataDto dataDto : ordersResponseDto.getData()) {
      OrdersResponse ordersResponse = new OrdersResponse();
      ordersResponse.setOrderNo(dataDto.getOrderNo());
      ordersResponse.setQuantity(dataDto.getQuantity());
      ordersResponse.setCredit(dataDto.isCredit());
      ordersResponse.setStatus(dataDto.getStatus());
      ordersResponse.setCreationUser(dataDto.getCreationUser());
      ordersResponse.setCreationDate(dataDto.getCreationDate());
      // The DTO's lstUpd getters feed the lastUpd setters.
      ordersResponse.setLastUpdUser(dataDto.getLstUpdUser());
      ordersResponse.setLastUpdDate(dataDto.getLstUpdDate());

      listModel.add(ordersResponse);
    }

    return listModel;
  }
}
