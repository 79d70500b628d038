/*
 * Implements the domain device-registration repository by chaining a request mapper, the cloud
 * data store and a response mapper into one Observable. The domain request is converted to a DTO
 * as soon as registerDevice is called. Each response DTO the store emits is then mapped back to a
 * domain response, and errors from the store pass through unchanged.
 */
package com.cybevel.toolkit.data.repository.register_device;

import com.cybevel.toolkit.data.repository.register_device.datasource.RegisterDeviceCloudDataStore;
import com.cybevel.toolkit.data.repository.register_device.mapper.RegisterDeviceMapper;
import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceRequest;
import com.cybevel.toolkit.domain.model.register_device.RegisterDeviceResponse;
import com.cybevel.toolkit.domain.repository.RegisterDeviceRepository;

import javax.inject.Inject;

import rx.Observable;

public class RegisterDeviceRepositoryImpl implements RegisterDeviceRepository {

    private final RegisterDeviceCloudDataStore registerDeviceCloudDataStore;

    @Inject
    public RegisterDeviceRepositoryImpl(RegisterDeviceCloudDataStore registerDeviceCloudDataStore) {
        this.registerDeviceCloudDataStore = registerDeviceCloudDataStore;
    }

    @Override
    public Observable<RegisterDeviceResponse> registerDevice(RegisterDeviceRequest registerDeviceRequest) {
        // RegisterDeviceMapper has no fields, so making a fresh one per call carries nothing over
        // between requests.
        final RegisterDeviceMapper registerSDMapper = new RegisterDeviceMapper();
        return registerDeviceCloudDataStore.registerDevice(registerSDMapper.requestModelToData(registerDeviceRequest))
                .map(registerSDMapper::dataToModel);
    }
}
