/*
 * Defines a Bluetooth link: startConnection takes a MAC address and a Listener, which is told of
 * connection, of each received message with its length, and of disconnection.
 */
package com.cybevel.toolkit.data.bluetooth;

public interface BluetoothClient {
  boolean isConnected();

  void startConnection(final String macAddress, final Listener listener);

  void stopConnection();

  boolean sendBluetooth(byte commandCode, byte[] toSend, int size);

  byte[] requestNewKey();

  interface Listener {
    void onConnected();

    void onMessageReceived(byte[] data, int length);

    void onDisconnected();
  }
}
