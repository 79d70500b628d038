/*
 * Wraps the remote device-info request: it asks ToolkitApiFactory for an API client and returns
 * that client's observable for the serial number unchanged.
 */
package com.cybevel.toolkit.data.repository.device_info.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.devices.DeviceInfoResponseDto;

import javax.inject.Inject;

import rx.Observable;

public class DeviceInfoDataSource {

    private ToolkitApiFactory toolkitApiFactory;

    @Inject
    public DeviceInfoDataSource(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    /**
     * createToolkitApi is called on every request rather than stored, so whatever client the
     * factory returns at that moment is used.
     */
    public Observable<DeviceInfoResponseDto> getDevicesFullInfo(String serialNumber){

        return toolkitApiFactory.createToolkitApi().getDeviceFullInfo(serialNumber);
    }
}
