/*
 * Fetches configuration data from the remote toolkit API: either a list of workshop file
 * descriptions filtered by device type, or one configuration file by id. Each call gets an API
 * object from the factory and returns the DTO Observable without mapping it.
 */
package com.cybevel.toolkit.data.repository.configuration.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.workshop.configuration.request.ConfigurationRequest;
import com.cybevel.toolkit.data.net.workshop.configuration.response.ConfigurationResponseDto;
import com.cybevel.toolkit.data.net.workshop.response.WorkshopFilesInfoResponseDto;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;

import javax.inject.Inject;

import rx.Observable;

public class ConfigurationCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public ConfigurationCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<WorkshopFilesInfoResponseDto> getConfigurationFileList(ConnectingDevice connectingDevice) {
        String deviceType = "";
        // A null device skips the ConfigurationRequest and sends the empty string as device type.
        // Otherwise the type comes from wrapping the device in a ConfigurationRequest.
        if (connectingDevice != null) deviceType = (new ConfigurationRequest(connectingDevice)).getDeviceType();
        return toolkitApiFactory.createToolkitApi()
                .getWorkshopFilesInfo(deviceType, 3);
    }

    public Observable<ConfigurationResponseDto> getConfigurationFile(int configurationFileId) {
        return toolkitApiFactory.createToolkitApi()
                .getConfiguration(configurationFileId);
    }
}
