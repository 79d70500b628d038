/*
 * Sends a fleet-creation request through CreateFleetDataSource and converts the returned network
 * DTO into the domain CreateFleetResponse, so callers receive only the domain type.
 */
package com.cybevel.toolkit.data.repository.fleet.create_fleet;

import com.cybevel.toolkit.data.repository.fleet.create_fleet.datasource.CreateFleetDataSource;
import com.cybevel.toolkit.data.repository.fleet.create_fleet.mapper.CreateFleetMapper;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetRequest;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetResponse;
import com.cybevel.toolkit.domain.repository.CreateFleetRepository;

import javax.inject.Inject;

import rx.Observable;

public class CreateFleetDataRepository implements CreateFleetRepository {

    private CreateFleetDataSource dataSource;

    @Inject
    public CreateFleetDataRepository(CreateFleetDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable<CreateFleetResponse> createFleet(CreateFleetRequest createFleetRequest) {
        // The mapping runs once per emitted response, with a new CreateFleetMapper each time;
        // errors from the data source pass through map unchanged to the subscriber.
        return dataSource.createFleet(createFleetRequest).map(response -> {
            CreateFleetMapper createFleetMapper = new CreateFleetMapper();
            return createFleetMapper.dataToModel(response);
        });
    }

}
