/*
 * Keeps the latest received configuration response in one in-memory field. Storing replaces any
 * earlier value, and clearing sets the field back to null.
 */
package com.cybevel.toolkit.data.bluetooth.response;

import com.cybevel.toolkit.data.bluetooth.response.configuration.ConnectingDeviceResponseConfigReceived;

@SuppressWarnings("unused")
public class ConnectingConnectingDeviceResponsesMemoryDataStore implements ConnectingDeviceResponsesStore {

    /**
     * Holds at most one response and is null after construction or clearConfigReceived.
     */
    ConnectingDeviceResponseConfigReceived connectingDeviceResponseConfigReceived;

    @Override
    public void clearConfigReceived() {
        connectingDeviceResponseConfigReceived = null;
    }

    @Override
    public void storeConfigReceived(ConnectingDeviceResponseConfigReceived connectingDeviceResponseConfigReceived) {
        this.connectingDeviceResponseConfigReceived = connectingDeviceResponseConfigReceived;
    }
}
