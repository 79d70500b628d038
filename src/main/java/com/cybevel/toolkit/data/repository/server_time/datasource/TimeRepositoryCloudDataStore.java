/*
 * Fetches the server's UTC time by asking the API factory for a client and returning that client's
 * Observable without mapping.
 */
package com.cybevel.toolkit.data.repository.server_time.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.time.ServerUTCTimeResponseDTO;

import javax.inject.Inject;

import rx.Observable;

public class TimeRepositoryCloudDataStore {

    @Inject
    ToolkitApiFactory toolkitApiFactory;

    @Inject
    public TimeRepositoryCloudDataStore(){
    }

    public Observable<ServerUTCTimeResponseDTO> getTime(){
        // createToolkitApi is called on each request; no client is kept here.
        return toolkitApiFactory.createToolkitApi().getServerUTCTime();
    }

}
