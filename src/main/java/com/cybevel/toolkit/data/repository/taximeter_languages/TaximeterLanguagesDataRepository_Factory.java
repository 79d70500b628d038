/*
 * Dagger factory that builds the languages repository in two steps: it calls the no-argument
 * constructor, then asks the provider for a cloud data store and puts it into the field through
 * the members injector. Each get call creates a new repository and queries the provider again, so
 * whether the store is shared depends on how that provider is bound.
 */
package com.cybevel.toolkit.data.repository.taximeter_languages;

import com.cybevel.toolkit.data.repository.taximeter_languages.datasource.TaximeterLanguagesCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaximeterLanguagesDataRepository_Factory implements Factory<TaximeterLanguagesDataRepository> {
  private final Provider<TaximeterLanguagesCloudDataStore> taximeterLanguagesCloudDataStoreProvider;

  public TaximeterLanguagesDataRepository_Factory(
      Provider<TaximeterLanguagesCloudDataStore> taximeterLanguagesCloudDataStoreProvider) {
    this.taximeterLanguagesCloudDataStoreProvider = taximeterLanguagesCloudDataStoreProvider;
  }

  @Override
  public TaximeterLanguagesDataRepository get() {
    return provideInstance(taximeterLanguagesCloudDataStoreProvider);
  }

  /**
   * Static so that callers holding only a provider can build an instance without a factory object;
   * the store is assigned before the instance is returned, so callers never see the field unset.
   */
  public static TaximeterLanguagesDataRepository provideInstance(
      Provider<TaximeterLanguagesCloudDataStore> taximeterLanguagesCloudDataStoreProvider) {
    TaximeterLanguagesDataRepository instance = new TaximeterLanguagesDataRepository();
    TaximeterLanguagesDataRepository_MembersInjector.injectTaximeterLanguagesCloudDataStore(instance, taximeterLanguagesCloudDataStoreProvider.get());
    return instance;
  }

  public static TaximeterLanguagesDataRepository_Factory create(
      Provider<TaximeterLanguagesCloudDataStore> taximeterLanguagesCloudDataStoreProvider) {
    return new TaximeterLanguagesDataRepository_Factory(taximeterLanguagesCloudDataStoreProvider);
  }
}
