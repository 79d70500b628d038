/*
 * Remote data source for workshop-owned device checks. Each method fetches the toolkit API from
 * the injected factory and returns that API's Observable unchanged: one queries by serial number
 * and the other posts a notify request. No mapping, caching or error handling happens here.
 */
package com.cybevel.toolkit.data.repository.workshop.owned_device.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.workshop.owned_device.WorkshopOwnedDeviceNotifyResponseDto;
import com.cybevel.toolkit.data.net.workshop.owned_device.WorkshopOwnedDeviceResponseDto;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyRequest;

import javax.inject.Inject;

import rx.Observable;

public class WorkshopOwnedDeviceCloudDataStore {

    /**
     * The members injector sets this after construction, and it is null until then.
     */
    @Inject
    ToolkitApiFactory toolkitApiFactory;

    @Inject
    public WorkshopOwnedDeviceCloudDataStore() {
    }

    public Observable<WorkshopOwnedDeviceResponseDto> isWorkshopOwnedDevice(String serialNumber) {
        return toolkitApiFactory.createToolkitApi().isDeviceOwnedByWorkshop(serialNumber);
    }

    public Observable<WorkshopOwnedDeviceNotifyResponseDto> notifyServer(
            WorkshopOwnedDeviceNotifyRequest request) {

        return toolkitApiFactory.createToolkitApi().setDeviceOwnedByWorkshop(request);
    }
}
