/*
 * Sends a device check to the toolkit API using the request serial and returns the raw response
 * Observable.
 */
package com.cybevel.toolkit.data.repository.connecting_device_check.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.connecting_device_check.response.ConnectingDeviceCheckResponseDto;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheckRequest;

import javax.inject.Inject;

import rx.Observable;

public class ConnectingDeviceCheckCloudDataStore {

    /**
     * Set by field injection after construction, so checkDevice must not run before it is filled.
     */
    @Inject
    ToolkitApiFactory toolkitApiFactory;

    @Inject
    public ConnectingDeviceCheckCloudDataStore() {
    }

    public Observable<ConnectingDeviceCheckResponseDto> checkDevice(final ConnectingDeviceCheckRequest connectingDeviceCheckRequest) {
        // Asks the factory for a new API object on every call, and sends only the serial.
        return toolkitApiFactory.createToolkitApi().getDevice(connectingDeviceCheckRequest.getSerial());
    }
}
