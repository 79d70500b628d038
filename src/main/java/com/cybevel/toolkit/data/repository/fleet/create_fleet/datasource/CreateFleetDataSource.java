/*
 * Forwards a fleet-creation request to the toolkit API and returns its raw response DTO stream.
 */
package com.cybevel.toolkit.data.repository.fleet.create_fleet.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.fleet.create_fleet.CreateFleetResponseDto;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetRequest;

import javax.inject.Inject;

import rx.Observable;

public class CreateFleetDataSource {

    private final ToolkitApiFactory toolkitApiFactory;

    @Inject
    public CreateFleetDataSource(ToolkitApiFactory toolkitApiFactory) {
        this.toolkitApiFactory = toolkitApiFactory;
    }

    public Observable<CreateFleetResponseDto> createFleet(CreateFleetRequest createFleetRequest) {
        // The API is requested from the factory on every call rather than kept in a field, and the
        // request object is passed through unchanged.
        return toolkitApiFactory.createToolkitApi().createFleet(createFleetRequest);
    }
}
