/*
 * Binds the toolbar field of ConnectingDeviceDetailActivity to R.id.toolbar in the given view and
 * clears it on unbind; it has to be bound before onCreate hands the toolbar to
 * setSupportActionBar.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class ConnectingDeviceDetailActivity_ViewBinding implements Unbinder {
  private ConnectingDeviceDetailActivity target;

  @UiThread
  public ConnectingDeviceDetailActivity_ViewBinding(ConnectingDeviceDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ConnectingDeviceDetailActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
