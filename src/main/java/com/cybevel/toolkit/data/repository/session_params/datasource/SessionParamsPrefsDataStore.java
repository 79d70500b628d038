package com.cybevel.toolkit.data.repository.session_params.datasource;

import android.content.Context;

import com.cybevel.toolkit.data.util.StringUtils;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import rx.Observable;

/**
 * Keeps one serialized SessionParams under a single key in its own preferences file.
 */
public class SessionParamsPrefsDataStore {

    private PrefsDataStore prefsDataStore;

    /**
     * Constructor of the class {@link SessionParamsPrefsDataStore}
     *
     * @param context system context
     */
    @Inject
    public SessionParamsPrefsDataStore(Context context) {
        String SESSION_PREFS_NAME = "com.cybevel.toolkit.prefs.session_params";
        this.prefsDataStore = new PrefsDataStore(SESSION_PREFS_NAME, context);
    }

    /**
     * This method saves the given {@link SessionParams} in preferences.
     *
     * @param sessionParams instance of the class {@link SessionParams} to store
     */
    public void saveSessionParams(SessionParams sessionParams) {
        // This key must match the one in removeSessionParams and getSessionParams. Changing it
        // here alone leaves the stored value unreachable.
        final String SESSION_PARAMS_KEY = "com.cybevel.toolkit.prefs.session_params.session";
        // Overwrites any earlier value, so only one session is ever kept.
        this.prefsDataStore.setStringProperty(SESSION_PARAMS_KEY, StringUtils.serialize(sessionParams, SessionParams.class));
        IfacLogger.d("SessionParamsPrefsData", "saveSessionParams: " + sessionParams);
    }

    /**
     * This method removes the stored session params
     *
     * @return Observable that always emits true
     */
    public Observable<Boolean> removeSessionParams() {
        final String SESSION_PARAMS_KEY = "com.cybevel.toolkit.prefs.session_params.session";
        this.prefsDataStore.removeProperty(SESSION_PARAMS_KEY);
        // The property is removed as soon as this method is called, not on subscription. The
        // Observable only reports that the removal took place.
        return Observable.just(true);
    }


    /**
     * This method returns the stored {@link SessionParams}
     *
     * @return the {@link SessionParams}
     */
    public SessionParams getSessionParams() {
        final String SESSION_PARAMS_KEY = "com.cybevel.toolkit.prefs.session_params.session";

        return StringUtils.deserializeObject(this.prefsDataStore.getStringProperty(SESSION_PARAMS_KEY), SessionParams.class);
    }

}
