/*
 * Fetches user configuration and tariff areas from the remote toolkit API and returns the raw
 * response observables for the repository to map.
 */
package com.cybevel.toolkit.data.repository.areas.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.user_info.response.UserAreasResponseDto;

import javax.inject.Inject;

import rx.Observable;

public class AreasCloudDataStore {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public AreasCloudDataStore(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<UserAreasResponseDto> getUserConfigurationAreas() {

        // Each call requests a toolkit API object from the factory instead of keeping one in a
        // field.
        return this.toolkitApiFactory.createToolkitApi().getUserConfigurationAreas();
    }

    public Observable<UserAreasResponseDto> getUserTariffAreas() {

        return this.toolkitApiFactory.createToolkitApi().getUserTariffAreas();
    }
}
