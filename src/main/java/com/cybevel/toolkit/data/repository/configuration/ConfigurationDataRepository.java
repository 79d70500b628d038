/*
 * Gives the domain layer two configuration reads: the list of configuration file descriptions for
 * a device, and a single configuration file by id. Each method asks the injected cloud data store
 * for an Observable of DTOs and maps every emission into domain models, reusing the workshop file
 * info mapper for the list. Unlike the constructor-injected repositories, the store arrives by
 * field injection after construction, so it must be set before any method is called.
 */
package com.cybevel.toolkit.data.repository.configuration;

import com.cybevel.toolkit.data.net.workshop.configuration.response.ConfigurationResponseDto;
import com.cybevel.toolkit.data.net.workshop.response.WorkshopFilesInfoResponseDto;
import com.cybevel.toolkit.data.repository.configuration.datasource.ConfigurationCloudDataStore;
import com.cybevel.toolkit.data.repository.configuration.mapper.ConfigurationFilesDataMapper;
import com.cybevel.toolkit.data.repository.time_control.mapper.WorkshopFilesInfoDataMapper;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.model.workshop.ConfigurationFileInfo;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ConfigurationDataRepository implements ConfigurationRepository {

    /**
     * Package-visible so the members injector can assign it. It stays null after the bare
     * constructor, and either method then throws NullPointerException.
     */
    @Inject
    ConfigurationCloudDataStore configurationCloudDataStore;

    @Inject
    public ConfigurationDataRepository() {
    }

    @Override
    public Observable<List<ConfigurationFileInfo>> getConfigurationFileList(ConnectingDevice connectingDevice) {
        Observable<WorkshopFilesInfoResponseDto> workshopFilesInfoResponseDtoObservable =
                configurationCloudDataStore.getConfigurationFileList(connectingDevice);
        return workshopFilesInfoResponseDtoObservable
                .map(workshopFilesInfoResponseDto -> new WorkshopFilesInfoDataMapper().dataToModel(workshopFilesInfoResponseDto));
    }

    @Override
    public Observable<ConfigurationFile> getConfigurationFile(int workshopFileId) {
        Observable<ConfigurationResponseDto> configurationResponseDtoObservable =
                configurationCloudDataStore.getConfigurationFile(workshopFileId);
        return configurationResponseDtoObservable
                .map(configurationFilesDto -> new ConfigurationFilesDataMapper().dataToModel(configurationFilesDto));
    }
}
