/*
 * Exposes the connected device's hardware model to the domain layer by passing each request
 * straight to the injected data store, which in turn asks the Bluetooth controller.
 */
package com.cybevel.toolkit.data.repository.hardware;

import com.cybevel.toolkit.data.repository.hardware.datasource.HardwareDeviceDataStore;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.repository.HardwareRepository;

import javax.inject.Inject;

import rx.Observable;

public class HardwareDataRepository implements HardwareRepository{

    /**
     * Set once through the constructor and never replaced, so every call reads from the same
     * store.
     */
    private final HardwareDeviceDataStore hardwareDeviceDataStore;

    @Inject
    public HardwareDataRepository(HardwareDeviceDataStore hardwareDeviceDataStore) {
        this.hardwareDeviceDataStore = hardwareDeviceDataStore;
    }

    @Override
    public Observable<HardwareModel> getDeviceHardwareModel() {
        // No caching or mapping happens here; callers get whatever Observable the store returns.
        return hardwareDeviceDataStore.getHardwareModel();
    }
}
