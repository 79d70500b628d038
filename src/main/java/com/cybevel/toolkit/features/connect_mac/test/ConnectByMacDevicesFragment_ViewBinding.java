/*
 * Binds the fragment's two views by id from the inflated layout, and clears them on unbind. The
 * constructor fails if either id is missing from source, or if the list view is not a
 * RecyclerView.
 */
package com.cybevel.toolkit.features.connect_mac.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ConnectByMacDevicesFragment_ViewBinding implements Unbinder {
  private ConnectByMacDevicesFragment target;

  @UiThread
  public ConnectByMacDevicesFragment_ViewBinding(ConnectByMacDevicesFragment target, View source) {
    this.target = target;

    target.recyclerViewTxs = Utils.findRequiredViewAsType(source, R.id.recyclerview_taximeter_list, "field 'recyclerViewTxs'", RecyclerView.class);
    target.progressView = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectByMacDevicesFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTxs = null;
    target.progressView = null;
  }
}
