/*
 * Creates the currency repository for the injector in two steps: the no-argument constructor, then
 * field injection of the cloud data store taken from its provider.
 */
package com.cybevel.toolkit.data.repository.taximeter_currencies;

import com.cybevel.toolkit.data.repository.taximeter_currencies.datasource.CurrenciesCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaximeterCurrenciesSymbolsDataRepository_Factory implements Factory<TaximeterCurrenciesSymbolsDataRepository> {
  private final Provider<CurrenciesCloudDataStore> currenciesCloudDataStoreProvider;

  public TaximeterCurrenciesSymbolsDataRepository_Factory(
      Provider<CurrenciesCloudDataStore> currenciesCloudDataStoreProvider) {
    this.currenciesCloudDataStoreProvider = currenciesCloudDataStoreProvider;
  }

  @Override
  public TaximeterCurrenciesSymbolsDataRepository get() {
    return provideInstance(currenciesCloudDataStoreProvider);
  }

  public static TaximeterCurrenciesSymbolsDataRepository provideInstance(
      Provider<CurrenciesCloudDataStore> currenciesCloudDataStoreProvider) {
    // The store is assigned only after construction, so the repository's field stays null until
    // injectCurrenciesCloudDataStore runs. A repository built with the constructor alone cannot
    // serve getTaximeterCurrencies.
    TaximeterCurrenciesSymbolsDataRepository instance = new TaximeterCurrenciesSymbolsDataRepository();
    TaximeterCurrenciesSymbolsDataRepository_MembersInjector.injectCurrenciesCloudDataStore(instance, currenciesCloudDataStoreProvider.get());
    return instance;
  }

  /**
   * create only stores the provider, and no data store is requested until get is called.
   */
  public static TaximeterCurrenciesSymbolsDataRepository_Factory create(
      Provider<CurrenciesCloudDataStore> currenciesCloudDataStoreProvider) {
    return new TaximeterCurrenciesSymbolsDataRepository_Factory(currenciesCloudDataStoreProvider);
  }
}
