package com.google.firebase.crashlytics;

import timber.log.Timber;

/**
 * Stand-in for Firebase Crashlytics: crash reporting is a service that can't be had here. It holds
 * only the members the app calls (LoginPresenter, SendFileToTaximeterTK10Presenter) and writes what
 * they report to the app's log through Timber.
 */
public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        Timber.tag(TAG).i("user id: %s", userId);
    }

    public void log(String message) {
        Timber.tag(TAG).i("%s", message);
    }
}
