/*
 * Attaches an OrdersAdapterViewHolder to its row layout. Eight text views are looked up by id into
 * the holder's fields, and the order cell gets a debounced click that calls onOrderClick. unbind,
 * allowed once, clears those fields and the click handler so the views no longer point back at the
 * holder.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class OrdersAdapterViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapterViewHolder target;

  private View orderCell;

  public OrdersAdapterViewHolder_ViewBinding(final OrdersAdapterViewHolder target, View source) {
    this.target = target;

    View view;
    // The holder's numOrder field is filled from R.id.tvName; the message text uses the field
    // name, so a missing view is reported as numOrder.
    target.numOrder = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'numOrder'", TextView.class);
    target.createdBy = Utils.findRequiredViewAsType(source, R.id.fragment_orders_createdBy, "field 'createdBy'", TextView.class);
    target.createdDate = Utils.findRequiredViewAsType(source, R.id.fragment_orders_createdDate, "field 'createdDate'", TextView.class);
    target.orderQuantity = Utils.findRequiredViewAsType(source, R.id.fragment_orders_orderQuantity, "field 'orderQuantity'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.fragment_orders_orderStatus, "field 'orderStatus'", TextView.class);
    target.credit = Utils.findRequiredViewAsType(source, R.id.fragment_orders_tvCredit, "field 'credit'", TextView.class);
    target.updatedBy = Utils.findRequiredViewAsType(source, R.id.fragment_orders_updatedBy, "field 'updatedBy'", TextView.class);
    target.updatedDate = Utils.findRequiredViewAsType(source, R.id.fragment_orders_updatedDate, "field 'updatedDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.orderCell, "method 'onOrderClick'");
    orderCell = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the next frame, which keeps a double tap from running onOrderClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numOrder = null;
    target.createdBy = null;
    target.createdDate = null;
    target.orderQuantity = null;
    target.orderStatus = null;
    target.credit = null;
    target.updatedBy = null;
    target.updatedDate = null;

    orderCell.setOnClickListener(null);
    orderCell = null;
  }
}
