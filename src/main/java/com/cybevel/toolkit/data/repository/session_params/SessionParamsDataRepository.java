/*
 * Supplies session parameters to the domain layer. A fresh fetch goes through the cloud store, is
 * mapped to the domain model and cached in preferences, while removal and synchronous reads go
 * straight to the preferences store. Both stores arrive by field injection, so they stay null
 * until the injector has filled them.
 */
package com.cybevel.toolkit.data.repository.session_params;

import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsCloudDataStore;
import com.cybevel.toolkit.data.repository.session_params.datasource.SessionParamsPrefsDataStore;
import com.cybevel.toolkit.data.repository.session_params.mapper.SessionParamsMapper;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class SessionParamsDataRepository implements SessionParamsRepository {

    @Inject
    SessionParamsPrefsDataStore sessionParamsPrefsDataStore;

    @Inject
    SessionParamsCloudDataStore sessionParamsCloudDataStore;


    @Inject
    public SessionParamsDataRepository() {
    }

    @Override
    public Observable<SessionParams> getSessionParams() {

        // doOnNext saves each mapped value before subscribers receive it, so a later
        // getSessionParamsFromStorage sees the latest fetch; nothing runs until someone
        // subscribes.
        return sessionParamsCloudDataStore.getSessionParams()
                .map(sessionParamsResponseDto -> new SessionParamsMapper().dataToModel(sessionParamsResponseDto))
                .doOnNext(sessionParams -> sessionParamsPrefsDataStore.saveSessionParams(sessionParams));
    }

    @Override
    public Observable<Boolean> removeSessionParams() {
        return sessionParamsPrefsDataStore.removeSessionParams();
    }


    @Override
    public SessionParams getSessionParamsFromStorage() {
        return sessionParamsPrefsDataStore.getSessionParams();
    }

}
