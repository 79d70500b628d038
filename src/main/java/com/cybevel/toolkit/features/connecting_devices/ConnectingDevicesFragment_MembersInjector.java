/*
 * Assigns each injected dependency straight into the fragment's package-private fields, one static
 * method per field, so it must stay in the fragment's package.
 */
package com.cybevel.toolkit.features.connecting_devices;

import com.cybevel.toolkit.view.adapter.BluetoothConnectingDevicesAdapter;

public final class ConnectingDevicesFragment_MembersInjector {
  public static void injectLastConnectingDeviceAdapter(ConnectingDevicesFragment instance,
      BluetoothConnectingDevicesAdapter lastConnectingDeviceAdapter) {
    instance.lastConnectingDeviceAdapter = lastConnectingDeviceAdapter;
  }

  public static void injectAdapter(ConnectingDevicesFragment instance,
      BluetoothConnectingDevicesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ConnectingDevicesFragment instance,
      ConnectingDevicesPresenter presenter) {
    instance.presenter = presenter;
  }
}
