/*
 * Row holder for a device list that exposes the serial number, PIN and paired-layout views for the
 * adapter to fill, and routes taps on the device cell into the shared click callback.
 */
package com.cybevel.toolkit.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;

public class BluetoothConnectingDevicesViewHolder extends BaseClickViewHolder {

  @BindView(R.id.serialNumber) TextView serialNumber;
  @BindView(R.id.devicePin) TextView devicePin;
  @BindView(R.id.pairedLayout) View pairedLayout;

  public BluetoothConnectingDevicesViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @OnClick(R.id.deviceCell)
  public void onDeviceClick(View row) {
    // Forwarding to onClick reports the tap, with the adapter position, through the listener set
    // by setListener.
    onClick(row);
  }

  public TextView getSerialNumber() {
    return serialNumber;
  }

  public TextView getDevicePin() {
    return devicePin;
  }

  public View getPairedLayout() {
    return pairedLayout;
  }
}
