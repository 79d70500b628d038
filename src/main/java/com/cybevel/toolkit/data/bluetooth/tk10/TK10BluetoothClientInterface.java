/*
 * Holds only a listener interface with four callbacks: message bytes received, connected,
 * disconnected, and connection start failed.
 */
package com.cybevel.toolkit.data.bluetooth.tk10;

public interface TK10BluetoothClientInterface {

    interface Listener {
        void onMessageReceived(byte[] buffer, int bufferCount);
        void onDisconnected();
        void onConnected();
        void onErrorStartingConnection();
    }
}
