/*
 * Serves the server's UTC time to the domain layer by fetching it through the cloud data store and
 * mapping each response DTO into a LocalTime.
 */
package com.cybevel.toolkit.data.repository.server_time;

import com.cybevel.toolkit.data.repository.server_time.datasource.TimeRepositoryCloudDataStore;
import com.cybevel.toolkit.data.repository.server_time.mapper.ServerTimeMapper;
import com.cybevel.toolkit.domain.model.server_time.LocalTime;
import com.cybevel.toolkit.domain.repository.TimeRepository;

import javax.inject.Inject;

import rx.Observable;

public class TimeRepositoryImpl implements TimeRepository {

    @Inject
    TimeRepositoryCloudDataStore timeRepositoryCloudDataStore;

    @Inject
    public TimeRepositoryImpl() {
    }

    @Override
    public Observable<LocalTime> getTime() {
        return timeRepositoryCloudDataStore.getTime().map(response -> new ServerTimeMapper().dataToModel(response));
    }
}
