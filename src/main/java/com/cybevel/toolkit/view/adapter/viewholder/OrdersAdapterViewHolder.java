/*
 * Row holder for an order list. bind copies one OrdersResponse into eight text views, and taps on
 * the order cell go to the base click callback.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.orders.OrdersResponse;

public class OrdersAdapterViewHolder extends BaseClickViewHolder {

  /**
   * numOrder is bound to the tvName id, the same id name that the fleet row uses.
   */
  @BindView(R.id.tvName) TextView numOrder;
  @BindView(R.id.fragment_orders_createdBy) TextView createdBy;
  @BindView(R.id.fragment_orders_createdDate) TextView createdDate;
  @BindView(R.id.fragment_orders_orderQuantity) TextView orderQuantity;
  @BindView(R.id.fragment_orders_orderStatus) TextView orderStatus;
  @BindView(R.id.fragment_orders_tvCredit) TextView credit;
  @BindView(R.id.fragment_orders_updatedBy) TextView updatedBy;
  @BindView(R.id.fragment_orders_updatedDate) TextView updatedDate;


  public OrdersAdapterViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public void bind(OrdersResponse order) {
    // String.valueOf turns these values into text; passing an int straight to setText would select
    // the resource-id overload instead.
    numOrder.setText(String.valueOf(order.getOrderNo()));
    createdBy.setText(order.getCreationUser());
    createdDate.setText(order.getCreationDate());
    orderQuantity.setText(String.valueOf(order.getQuantity()));
    orderStatus.setText(String.valueOf(order.getStatus()));
    // For a boolean credit flag, this prints the words true or false.
    credit.setText(String.valueOf(order.isCredit()));
    updatedBy.setText(order.getLastUpdUser());
    updatedDate.setText(order.getLastUpdDate());
  }

  @OnClick(R.id.orderCell)
  public void onOrderClick(View row) {
    onClick(row);
  }
}
