/*
 * Dagger Factory for ConfigurationDataRepository that builds it in two steps: the no-argument
 * constructor, then field injection of the cloud data store through the members injector. get
 * forwards to provideInstance, and create wraps a provider in a new factory.
 */
package com.cybevel.toolkit.data.repository.configuration;

import com.cybevel.toolkit.data.repository.configuration.datasource.ConfigurationCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationDataRepository_Factory implements Factory<ConfigurationDataRepository> {
  private final Provider<ConfigurationCloudDataStore> configurationCloudDataStoreProvider;

  public ConfigurationDataRepository_Factory(
      Provider<ConfigurationCloudDataStore> configurationCloudDataStoreProvider) {
    this.configurationCloudDataStoreProvider = configurationCloudDataStoreProvider;
  }

  @Override
  public ConfigurationDataRepository get() {
    return provideInstance(configurationCloudDataStoreProvider);
  }

  public static ConfigurationDataRepository provideInstance(
      Provider<ConfigurationCloudDataStore> configurationCloudDataStoreProvider) {
    // The order matters: the instance exists before its store is set, and returning it before the
    // injection line would leave the field null.
    ConfigurationDataRepository instance = new ConfigurationDataRepository();
    ConfigurationDataRepository_MembersInjector.injectConfigurationCloudDataStore(instance, configurationCloudDataStoreProvider.get());
    return instance;
  }

  public static ConfigurationDataRepository_Factory create(
      Provider<ConfigurationCloudDataStore> configurationCloudDataStoreProvider) {
    return new ConfigurationDataRepository_Factory(configurationCloudDataStoreProvider);
  }
}
