/*
 * Binds the fragment's views: the constructor looks up each required view in the source hierarchy,
 * assigns it to the matching fragment field, and attaches a debounced click listener to the
 * work-without-TK10 layout that calls onClickWorkWithoutTk10. The unbind method reverses this by
 * nulling those fields and detaching the listener, and it may run only once per binding.
 */
package com.cybevel.toolkit.features.tk10.discover_tk10s;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class DiscoverTK10sFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private DiscoverTK10sFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View view7f080183;

  public DiscoverTK10sFragment_ViewBinding(final DiscoverTK10sFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type.
    target.layoutLastConnectingDevice = Utils.findRequiredViewAsType(source, R.id.layoutLastConnectingDevice, "field 'layoutLastConnectingDevice'", LinearLayout.class);
    target.discoveredTK10RecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_discover_tk10s_discovered_recyclerView, "field 'discoveredTK10RecyclerView'", RecyclerView.class);
    target.lastConnectingDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.lastConnectingDeviceRecyclerView, "field 'lastConnectingDeviceRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_discover_tk10s_swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.linearLayoutConnectedTK10Layout = Utils.findRequiredViewAsType(source, R.id.fragment_discover_tk10s_tk10_connected_layout, "field 'linearLayoutConnectedTK10Layout'", LinearLayout.class);
    // The progress view is kept as a plain View, so no type check is made here.
    target.tk10sProgress = Utils.findRequiredView(source, R.id.fragment_discover_tk10s_progress, "field 'tk10sProgress'");
    view = Utils.findRequiredView(source, R.id.fragment_discover_tk10s_layout_work_without_tk10, "method 'onClickWorkWithoutTk10'");
    view7f080183 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so one tap
    // calls the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickWorkWithoutTk10();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverTK10sFragment target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLastConnectingDevice = null;
    target.discoveredTK10RecyclerView = null;
    target.lastConnectingDeviceRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.linearLayoutConnectedTK10Layout = null;
    target.tk10sProgress = null;

    // Detaching the listener stops the view keeping a reference to the fragment through the
    // anonymous listener.
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
  }
}
