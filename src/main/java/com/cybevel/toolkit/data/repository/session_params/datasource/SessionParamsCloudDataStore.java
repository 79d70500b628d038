/*
 * Fetches session parameters over the network through an API client obtained from the injected
 * ToolkitApiFactory.
 */
package com.cybevel.toolkit.data.repository.session_params.datasource;

import com.cybevel.toolkit.data.net.ToolkitApiFactory;
import com.cybevel.toolkit.data.net.session_params.SessionParamsResponseDto;

import javax.inject.Inject;

import rx.Observable;

public class SessionParamsCloudDataStore {


    @Inject
    ToolkitApiFactory toolkitApiFactory;

    @Inject
    public SessionParamsCloudDataStore() {
    }

    public Observable<SessionParamsResponseDto> getSessionParams() {

        // createToolkitApi is invoked on every call, and toolkitApiFactory must already be
        // injected.
        return toolkitApiFactory.createToolkitApi().getSessionParams();
    }

}
