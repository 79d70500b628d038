/*
 * Looks up only the toolbar of the detail activity in a root view, and sets it back to null on
 * unbind.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class TaximeterWithoutBluetoothDetailActivity_ViewBinding implements Unbinder {
  private TaximeterWithoutBluetoothDetailActivity target;

  public TaximeterWithoutBluetoothDetailActivity_ViewBinding(
      TaximeterWithoutBluetoothDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TaximeterWithoutBluetoothDetailActivity target = this.target;
    // Unbind works once. The target reference is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
