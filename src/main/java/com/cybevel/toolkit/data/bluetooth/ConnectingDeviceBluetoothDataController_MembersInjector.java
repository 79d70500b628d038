/*
 * Assigns each injected field of ConnectingDeviceBluetoothDataController directly, one static
 * method per field; this works only because those fields are package-private in the same package.
 */
package com.cybevel.toolkit.data.bluetooth;

import com.cybevel.toolkit.data.bluetooth.response.ConnectingDeviceResponsesStore;
import com.cybevel.toolkit.data.bus.EventDispatcher;

public final class ConnectingDeviceBluetoothDataController_MembersInjector {
  public static void injectEventDispatcher(ConnectingDeviceBluetoothDataController instance,
      EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  /**
   * Sets the real-device client. The fake client has its own method below, and swapping the two
   * would route real devices to the fake taximeter.
   */
  public static void injectBluetoothClient(ConnectingDeviceBluetoothDataController instance,
      BluetoothClient bluetoothClient) {
    instance.bluetoothClient = bluetoothClient;
  }

  public static void injectFakeTaximeter(ConnectingDeviceBluetoothDataController instance,
      BluetoothClient fakeTaximeter) {
    instance.fakeTaximeter = fakeTaximeter;
  }

  public static void injectConnectingDeviceResponsesStore(
      ConnectingDeviceBluetoothDataController instance,
      ConnectingDeviceResponsesStore connectingDeviceResponsesStore) {
    instance.connectingDeviceResponsesStore = connectingDeviceResponsesStore;
  }
}
