/*
 * Reads the connected device's hardware model by forwarding to the Bluetooth controller, which is
 * set by field injection after construction.
 */
package com.cybevel.toolkit.data.repository.hardware.datasource;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;

import javax.inject.Inject;

import rx.Observable;

public class HardwareDeviceDataStore {
    /**
     * Null until injected; calling getHardwareModel before injection throws NullPointerException.
     */
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    public HardwareDeviceDataStore() {}

    public Observable<HardwareModel> getHardwareModel() {
        return connectingDeviceBluetoothController.getHardwareModel();
    }
}
