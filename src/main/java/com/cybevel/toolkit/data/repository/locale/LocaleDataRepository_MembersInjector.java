/*
 * Fills the package-visible preferences store field of a locale repository that already exists.
 */
package com.cybevel.toolkit.data.repository.locale;

import com.cybevel.toolkit.data.repository.locale.datasource.LocalePrefsDataStore;

public final class LocaleDataRepository_MembersInjector {
  public static void injectLocalePrefsDataStore(LocaleDataRepository instance,
      LocalePrefsDataStore localePrefsDataStore) {
    // Overwrites any earlier value; a null argument leaves the repository without a store.
    instance.localePrefsDataStore = localePrefsDataStore;
  }
}
