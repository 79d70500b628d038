/*
 * Assigns the cloud data store to the repository's package-visible field. The repository's factory
 * calls this right after constructing the instance.
 */
package com.cybevel.toolkit.data.repository.taximeter_currencies;

import com.cybevel.toolkit.data.repository.taximeter_currencies.datasource.CurrenciesCloudDataStore;

public final class TaximeterCurrenciesSymbolsDataRepository_MembersInjector {
  public static void injectCurrenciesCloudDataStore(TaximeterCurrenciesSymbolsDataRepository instance,
      CurrenciesCloudDataStore currenciesCloudDataStore) {
    instance.currenciesCloudDataStore = currenciesCloudDataStore;
  }
}
