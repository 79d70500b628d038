/*
 * Domain repository for taximeter language and flag downloads that logs each requested code list
 * and passes it straight to the injected cloud data store, returning that store's observable
 * unchanged. The store field is filled by member injection after the no-argument constructor runs,
 * so neither method can be used before injection.
 */
package com.cybevel.toolkit.data.repository.taximeter_languages;

import com.cybevel.toolkit.data.repository.taximeter_languages.datasource.TaximeterLanguagesCloudDataStore;
import com.cybevel.toolkit.domain.model.taximeter_languages.TaximeterLanguages;
import com.cybevel.toolkit.domain.repository.TaximeterLanguagesRepository;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TaximeterLanguagesDataRepository implements TaximeterLanguagesRepository {

    /**
     * Package-private so the members injector in this package can assign it; it stays null until
     * that happens.
     */
    @Inject
    TaximeterLanguagesCloudDataStore taximeterLanguagesCloudDataStore;

    @Inject
    public TaximeterLanguagesDataRepository() {
    }

    @Override
    public Observable<TaximeterLanguages> getTaximeterLanguages(List<String> languages) {
        IfacLogger.d("TxmLanguages", ">> languages - " + languages);
        return taximeterLanguagesCloudDataStore.getTaximeterLanguages(languages);
    }

    @Override
    public Observable<TaximeterLanguages> getTaximeterFlags(List<String> languagesFlag) {
        IfacLogger.d("TxmLanguages", ">> languagesFlag - " + languagesFlag);
        // The store hands back a raw Observable here, which is returned as the typed result; it
        // emits the same TaximeterLanguages object that the languages request builds.
        return taximeterLanguagesCloudDataStore.getTaximeterFlags(languagesFlag);
    }
}
