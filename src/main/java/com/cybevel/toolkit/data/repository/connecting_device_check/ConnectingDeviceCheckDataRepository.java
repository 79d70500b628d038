/*
 * Answers a device check by passing the request to the cloud store and turning each response into
 * a ConnectingDeviceCheck. It then writes the request's address and serial onto that model before
 * subscribers receive it.
 */
package com.cybevel.toolkit.data.repository.connecting_device_check;

import com.cybevel.toolkit.data.repository.connecting_device_check.datasource.ConnectingDeviceCheckCloudDataStore;
import com.cybevel.toolkit.data.repository.connecting_device_check.mapper.ConnectingDeviceCheckDataMapper;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheck;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheckRequest;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;

import javax.inject.Inject;

import rx.Observable;

public class ConnectingDeviceCheckDataRepository implements ConnectingDeviceCheckRepository {
    private final ConnectingDeviceCheckCloudDataStore connectingDeviceCheckCloudDataStore;

    @Inject
    public ConnectingDeviceCheckDataRepository(ConnectingDeviceCheckCloudDataStore connectingDeviceCheckCloudDataStore) {
        this.connectingDeviceCheckCloudDataStore = connectingDeviceCheckCloudDataStore;
    }

    @Override
    public Observable<ConnectingDeviceCheck> checkDevice(ConnectingDeviceCheckRequest connectingDeviceCheckRequest) {
        // doOnNext changes the mapped object in place, so the name set here is the request serial,
        // not a value from the response. Errors from the store pass through unchanged, since no
        // error handling is added.
        return connectingDeviceCheckCloudDataStore.checkDevice(connectingDeviceCheckRequest).map(connectingDeviceCheckResponseDto ->
                new ConnectingDeviceCheckDataMapper().dataToModel(connectingDeviceCheckResponseDto))
                .doOnNext(connectingDeviceCheck -> connectingDeviceCheck.updateAddress(connectingDeviceCheckRequest.getAddress())
                        .updateName(connectingDeviceCheckRequest.getSerial()));
    }
}
