/*
 * Saves a locale string to a preferences store and reads it back as an RxJava Observable, falling
 * back to DeviceUtil.getDeviceLanguage() when none is saved. Both methods do their work when
 * called, not on subscription.
 */
package com.cybevel.toolkit.data.repository.locale.datasource;

import android.content.Context;

import com.cybevel.toolkit.data.util.DeviceUtil;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;

import javax.inject.Inject;

import rx.Observable;

public class LocalePrefsDataStore {

    private static final String LOCALE_PREF_KEY = "com.cybevel.toolkit.prefs.locale";
    private static final String LOCALE_PREF_VALUE = "com.cybevel.toolkit.prefs.locale.value";

    private PrefsDataStore prefsDataStore;

    @Inject
    public LocalePrefsDataStore(Context context) {
        prefsDataStore = new PrefsDataStore(LOCALE_PREF_KEY, context);
    }

    public Observable<Void> save(String locale) {
        prefsDataStore.setStringProperty(LOCALE_PREF_VALUE, locale);
        // Emits no item and only completes.
        return Observable.empty();
    }

    public Observable<String> getLocale() {
        // Only a null stored value falls back.
        if (prefsDataStore.getStringProperty(LOCALE_PREF_VALUE) != null) {
            return Observable.just(prefsDataStore.getStringProperty(LOCALE_PREF_VALUE));
        } else {
            return Observable.just(DeviceUtil.getDeviceLanguage());
        }
    }
}
