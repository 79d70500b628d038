/*
 * Declares how a received configuration response is stored and cleared, so the backing store can
 * be swapped.
 */
package com.cybevel.toolkit.data.bluetooth.response;

import com.cybevel.toolkit.data.bluetooth.response.configuration.ConnectingDeviceResponseConfigReceived;

@SuppressWarnings("unused")
public interface ConnectingDeviceResponsesStore {
    void clearConfigReceived();
    void storeConfigReceived(ConnectingDeviceResponseConfigReceived connectingDeviceResponseConfigReceived);
}
