/*
 * Static setters that write a DiscoverTK10sFragment instance's four @Inject fields, the three
 * adapters and the presenter, directly. They assign the fields without going through any method,
 * so those fields must stay non-private and this class must stay in the fragment's package.
 */
package com.cybevel.toolkit.features.tk10.discover_tk10s;

import com.cybevel.toolkit.view.adapter.BluetoothConnectingDevicesAdapter;

public final class DiscoverTK10sFragment_MembersInjector {
  public static void injectLastConnectingDeviceAdapter(DiscoverTK10sFragment instance,
      BluetoothConnectingDevicesAdapter lastConnectingDeviceAdapter) {
    instance.lastConnectingDeviceAdapter = lastConnectingDeviceAdapter;
  }

  public static void injectDiscoveredTK10SAdapter(DiscoverTK10sFragment instance,
      BluetoothConnectingDevicesAdapter discoveredTK10SAdapter) {
    instance.discoveredTK10SAdapter = discoveredTK10SAdapter;
  }

  public static void injectConnectedTK10Adapter(DiscoverTK10sFragment instance,
      BluetoothConnectingDevicesAdapter connectedTK10Adapter) {
    instance.connectedTK10Adapter = connectedTK10Adapter;
  }

  public static void injectPresenter(DiscoverTK10sFragment instance,
      DiscoverTK10sPresenter presenter) {
    instance.presenter = presenter;
  }
}
