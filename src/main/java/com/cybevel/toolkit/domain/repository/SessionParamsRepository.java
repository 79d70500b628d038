/*
 * Contract for session parameters, which can be fetched through an Observable, read directly from
 * storage, or removed.
 */
package com.cybevel.toolkit.domain.repository;

import com.cybevel.toolkit.domain.model.session_params.SessionParams;

import rx.Observable;

public interface SessionParamsRepository {
    Observable<SessionParams> getSessionParams();

    SessionParams getSessionParamsFromStorage();

    Observable<Boolean> removeSessionParams();
}
