package com.cybevel.toolkit.data.bluetooth.tk10;

/**
 * Callbacks arrive on the connect or reader thread.
 */
public interface TK10BluetoothClientInterface$Listener {
    /**
     * bufferCount equals buffer.length as called by the client.
     */
    void onMessageReceived(byte[] buffer, int bufferCount);
    void onDisconnected();
    void onConnected();
    void onErrorStartingConnection();
}
