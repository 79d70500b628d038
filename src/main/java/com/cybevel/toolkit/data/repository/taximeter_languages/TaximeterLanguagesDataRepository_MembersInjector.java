/*
 * Assigns the cloud data store straight to the repository's package-private field, which is why it
 * lives in that package; it replaces any store already set.
 */
package com.cybevel.toolkit.data.repository.taximeter_languages;

import com.cybevel.toolkit.data.repository.taximeter_languages.datasource.TaximeterLanguagesCloudDataStore;

public final class TaximeterLanguagesDataRepository_MembersInjector {
  public static void injectTaximeterLanguagesCloudDataStore(
      TaximeterLanguagesDataRepository instance,
      TaximeterLanguagesCloudDataStore taximeterLanguagesCloudDataStore) {
    instance.taximeterLanguagesCloudDataStore = taximeterLanguagesCloudDataStore;
  }
}
