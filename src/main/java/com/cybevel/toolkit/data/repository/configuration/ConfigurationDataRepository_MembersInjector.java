/*
 * Assigns a ConfigurationCloudDataStore to an existing ConfigurationDataRepository's
 * package-visible field, completing an instance built through the no-argument constructor.
 */
package com.cybevel.toolkit.data.repository.configuration;

import com.cybevel.toolkit.data.repository.configuration.datasource.ConfigurationCloudDataStore;

public final class ConfigurationDataRepository_MembersInjector {
  public static void injectConfigurationCloudDataStore(ConfigurationDataRepository instance,
      ConfigurationCloudDataStore configurationCloudDataStore) {
    instance.configurationCloudDataStore = configurationCloudDataStore;
  }
}
