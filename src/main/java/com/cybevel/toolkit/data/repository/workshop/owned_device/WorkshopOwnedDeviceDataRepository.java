/*
 * Checks with the remote store whether a device serial is owned by a workshop, and notifies the
 * server about such devices. A successful ownership response is mapped to a domain object. A
 * failed one becomes an error stream carrying the server message and a numeric code. Notification
 * responses are mapped to the domain type without checking success.
 */
package com.cybevel.toolkit.data.repository.workshop.owned_device;

import com.cybevel.toolkit.data.repository.workshop.owned_device.datasource.WorkshopOwnedDeviceCloudDataStore;
import com.cybevel.toolkit.data.repository.workshop.owned_device.mapper.WorkshopOwnedDeviceMapper;
import com.cybevel.toolkit.data.repository.workshop.owned_device.mapper.WorkshopOwnedDeviceNotifyMapper;
import com.cybevel.toolkit.domain.features.workshop_owned.exceptions.WorkshopOwnedException;
import com.cybevel.toolkit.domain.model.workshop.owned_device.ServerWorkshopOwnedDevice;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyRequest;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyResponse;
import com.cybevel.toolkit.domain.repository.WorkshopRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton public class WorkshopOwnedDeviceDataRepository implements WorkshopRepository {

  @Inject WorkshopOwnedDeviceCloudDataStore workshopOwnedDeviceCloudDataStore;

  @Inject public WorkshopOwnedDeviceDataRepository() {
  }

  @Override public Observable<ServerWorkshopOwnedDevice> isDeviceOwned(String serial) {

    // flatMap is used so that each response can turn into either a value or an error signal, which
    // map cannot produce.
    return workshopOwnedDeviceCloudDataStore.isWorkshopOwnedDevice(serial).flatMap(
        deviceRequestResponseDto -> {
          if (deviceRequestResponseDto.isSuccess())
            return Observable.just(
                new WorkshopOwnedDeviceMapper().dataToModel(deviceRequestResponseDto));
          else {
            // Falls back to -1 when the server sends no code. Example: code "42" gives 42, and a
            // missing code gives -1.
            int errorCode = -1;
            if (deviceRequestResponseDto.getErrorCode() != null) {
              // The code arrives as a string, so it must parse as an integer here.
              errorCode = Integer.parseInt(deviceRequestResponseDto.getErrorCode());
            }
            return Observable.error(
                new WorkshopOwnedException(deviceRequestResponseDto.getMessage(), errorCode));
          }
        });
  }

  @Override public Observable<WorkshopOwnedDeviceNotifyResponse> notifyServer(
      WorkshopOwnedDeviceNotifyRequest workshopOwnedDeviceNotifyRequest) {

    // Unlike isDeviceOwned, failures reported inside the response body pass through as normal
    // values, so callers must inspect the mapped response.
    return workshopOwnedDeviceCloudDataStore.notifyServer(workshopOwnedDeviceNotifyRequest)
        .map(dataToModel -> new WorkshopOwnedDeviceNotifyMapper().dataToModel(dataToModel));
  }
}
