/*
 * Butter Knife binding for OrdersFragment. The constructor finds the three views in the given root
 * and stores them in the fragment's fields, and unbind clears them again.
 */
package com.cybevel.toolkit.features.orders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name is used in that error message.
    target.ordersRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_orders_recycler_view, "field 'ordersRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_orders_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.connectingDeviceProgress = Utils.findRequiredView(source, R.id.connectingDeviceProgress, "field 'connectingDeviceProgress'");
  }

  @Override
  public void unbind() {
    OrdersFragment target = this.target;
    // target is nulled below, so a second unbind call fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.connectingDeviceProgress = null;
  }
}
