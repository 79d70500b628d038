/*
 * Implements device registration for the domain layer by sending the request through
 * RegisterConnectingDeviceCloudDataStore and converting the returned response DTO into a domain
 * RegisterConnectingDeviceResponse with RegisterConnectingDeviceDataMapper. The repository holds
 * only the cloud data store, set once through its injected constructor, and adds no caching or
 * retry of its own.
 */
package com.cybevel.toolkit.data.repository.register_connecting_device;

import com.cybevel.toolkit.data.repository.register_connecting_device.datasource.RegisterConnectingDeviceCloudDataStore;
import com.cybevel.toolkit.data.repository.register_connecting_device.mapper.RegisterConnectingDeviceDataMapper;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceRequest;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceResponse;
import com.cybevel.toolkit.domain.repository.RegisterConnectingDeviceRepository;

import javax.inject.Inject;

import rx.Observable;

public class RegisterConnectingConnectingDeviceDataRepository implements RegisterConnectingDeviceRepository {

    private final RegisterConnectingDeviceCloudDataStore registerConnectingDeviceCloudDataStore;

    @Inject public RegisterConnectingConnectingDeviceDataRepository(
        RegisterConnectingDeviceCloudDataStore cloudDataStore) {
        registerConnectingDeviceCloudDataStore = cloudDataStore;
    }

    @Override
    public Observable<RegisterConnectingDeviceResponse> registerDevice(RegisterConnectingDeviceRequest registerConnectingDeviceRequest) {
        // Each emitted DTO is mapped by a fresh mapper; errors from the cloud call reach the
        // subscriber unchanged, since map only transforms items.
        return registerConnectingDeviceCloudDataStore.registerDevice(registerConnectingDeviceRequest)
            .map(registerConnectingDeviceResponseDto -> new RegisterConnectingDeviceDataMapper()
                .dataToModel(registerConnectingDeviceResponseDto));
    }
}
