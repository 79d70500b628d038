/*
 * Dagger factory for the locale repository. provideInstance builds it with the no-argument
 * constructor and then injects the preferences store field through the members injector, while
 * create and get wrap and use a provider of that store.
 */
package com.cybevel.toolkit.data.repository.locale;

import com.cybevel.toolkit.data.repository.locale.datasource.LocalePrefsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleDataRepository_Factory implements Factory<LocaleDataRepository> {
  private final Provider<LocalePrefsDataStore> localePrefsDataStoreProvider;

  public LocaleDataRepository_Factory(Provider<LocalePrefsDataStore> localePrefsDataStoreProvider) {
    this.localePrefsDataStoreProvider = localePrefsDataStoreProvider;
  }

  @Override
  public LocaleDataRepository get() {
    // This method does not cache; each call builds a new repository.
    return provideInstance(localePrefsDataStoreProvider);
  }

  public static LocaleDataRepository provideInstance(
      Provider<LocalePrefsDataStore> localePrefsDataStoreProvider) {
    // The field is set before the instance is returned, so getLocale and setLocale never see a
    // null store on an instance built here.
    LocaleDataRepository instance = new LocaleDataRepository();
    LocaleDataRepository_MembersInjector.injectLocalePrefsDataStore(instance, localePrefsDataStoreProvider.get());
    return instance;
  }

  public static LocaleDataRepository_Factory create(
      Provider<LocalePrefsDataStore> localePrefsDataStoreProvider) {
    return new LocaleDataRepository_Factory(localePrefsDataStoreProvider);
  }
}
