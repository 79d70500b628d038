/*
 * Wires a BluetoothConnectingDevicesViewHolder to its row layout. The constructor looks up each
 * annotated view by id, stores it in the holder's package-private fields and attaches a debounced
 * tap handler to the device cell. unbind reverses all of that, once.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybevel.toolkit.R;

public class BluetoothConnectingDevicesViewHolder_ViewBinding implements Unbinder {
  private BluetoothConnectingDevicesViewHolder target;

  private View deviceCell;

  public BluetoothConnectingDevicesViewHolder_ViewBinding(
      final BluetoothConnectingDevicesViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the member in that error.
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serialNumber, "field 'serialNumber'", TextView.class);
    target.devicePin = Utils.findRequiredViewAsType(source, R.id.devicePin, "field 'devicePin'", TextView.class);
    target.pairedLayout = Utils.findRequiredView(source, R.id.pairedLayout, "field 'pairedLayout'");
    view = Utils.findRequiredView(source, R.id.deviceCell, "method 'onDeviceClick'");
    deviceCell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeviceClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BluetoothConnectingDevicesViewHolder target = this.target;
    // A second unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialNumber = null;
    target.devicePin = null;
    target.pairedLayout = null;

    deviceCell.setOnClickListener(null);
    deviceCell = null;
  }
}
