/*
 * Sends a device-registration request DTO to the toolkit API and returns the API's Observable of
 * the response DTO.
 */
package com.cybevel.toolkit.data.repository.register_device.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.register_device.RegisterDeviceRequestDTO;
import com.cybevel.toolkit.data.net.register_device.RegisterDeviceResponseDTO;

import javax.inject.Inject;

import rx.Observable;

public class RegisterDeviceCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public RegisterDeviceCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<RegisterDeviceResponseDTO> registerDevice(RegisterDeviceRequestDTO registerDeviceRequestDTO) {
        // createToolkitApi is invoked on every call rather than its result being kept in a field.
        return toolkitApiFactory.createToolkitApi().registerDevice(registerDeviceRequestDTO);
    }
}
