/*
 * Exposes the remote device-types request: it obtains an API client from ToolkitApiFactory and
 * returns that client's observable as is.
 */
package com.cybevel.toolkit.data.repository.devices.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.devices.DeviceTypesResponseDto;

import javax.inject.Inject;

import rx.Observable;

public class DevicesDataSource {

    private ToolkitApiFactory toolkitApiFactory;

    @Inject
    public DevicesDataSource(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    /**
     * Asks the factory for a client on every call instead of holding one.
     */
    public Observable<DeviceTypesResponseDto> getDevicesTypes(){

        return toolkitApiFactory.createToolkitApi().getDeviceTypes();
    }
}
