/*
 * Domain-facing locale store that reads and writes the language code through a preferences data
 * store set into a field after construction.
 */
package com.cybevel.toolkit.data.repository.locale;

import com.cybevel.toolkit.data.repository.locale.datasource.LocalePrefsDataStore;
import com.cybevel.toolkit.domain.repository.LocaleRepository;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Marked singleton, so within one Dagger component all users share one instance.
 */
@Singleton
public class LocaleDataRepository implements LocaleRepository {

    @Inject LocalePrefsDataStore localePrefsDataStore;

    @Inject
    public LocaleDataRepository() {}

    @Override
    public Observable<String> getLocale() {
        // Logs a debug marker on every read before handing back the store's Observable.
        IfacLogger.d("LocaleData", ">here");
        return localePrefsDataStore.getLocale();
    }

    @Override
    public Observable<Void> setLocale(String lang) {
        // The lang string is passed through unchanged to the store's save.
        return localePrefsDataStore.save(lang);
    }
}
