/*
 * Singleton repository that answers currency requests by delegating to CurrenciesCloudDataStore,
 * which is set by field injection after construction.
 */
package com.cybevel.toolkit.data.repository.taximeter_currencies;

import com.cybevel.toolkit.data.repository.taximeter_currencies.datasource.CurrenciesCloudDataStore;
import com.cybevel.toolkit.domain.model.taximeter_coin_symbols.TaximeterCurrencies;
import com.cybevel.toolkit.domain.repository.TaximeterCurrenciesRepository;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class TaximeterCurrenciesSymbolsDataRepository implements TaximeterCurrenciesRepository {

    @Inject
    CurrenciesCloudDataStore currenciesCloudDataStore;

    @Inject
    public TaximeterCurrenciesSymbolsDataRepository() {
    }

    @Override
    public Observable<TaximeterCurrencies> getTaximeterCurrencies(ArrayList<String> requiredCurrenciesSymbolsList) {
        // Returns the store's observable unchanged, so a call made while an earlier download is
        // still running receives that run's subject and result.
        return currenciesCloudDataStore.getCurrencies(requiredCurrenciesSymbolsList);
    }
}
