/*
 * Contract that queries workshop ownership of a device by serial number and sends a workshop
 * owned-device notification to the server, each through an Observable.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.workshop.owned_device.ServerWorkshopOwnedDevice;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyRequest;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyResponse;

import rx.Observable;

public interface WorkshopRepository {
  Observable<ServerWorkshopOwnedDevice> isDeviceOwned(String deviceSerialNumber);
  Observable<WorkshopOwnedDeviceNotifyResponse> notifyServer(WorkshopOwnedDeviceNotifyRequest workshopOwnedDeviceNotifyRequest);
}
