/*
 * Bridges AppModule.configurationRepository to Dagger. Given the module and a Provider of
 * ConfigurationDataRepository, it yields ConfigurationRepository values through get(), create()
 * and the static helpers.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.configuration.ConfigurationDataRepository;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  private final AppModule module;

  /**
   * This is held as a Provider rather than an instance, so the dependency is resolved anew on each
   * get(), and the provider's own scoping decides whether that is the same object.
   */
  private final Provider<ConfigurationDataRepository> configurationDataRepositoryProvider;

  public AppModule_ConfigurationRepositoryFactory(
      AppModule module, Provider<ConfigurationDataRepository> configurationDataRepositoryProvider) {
    this.module = module;
    this.configurationDataRepositoryProvider = configurationDataRepositoryProvider;
  }

  @Override
  public ConfigurationRepository get() {
    return provideInstance(module, configurationDataRepositoryProvider);
  }

  public static ConfigurationRepository provideInstance(
      AppModule module, Provider<ConfigurationDataRepository> configurationDataRepositoryProvider) {
    return proxyConfigurationRepository(module, configurationDataRepositoryProvider.get());
  }

  public static AppModule_ConfigurationRepositoryFactory create(
      AppModule module, Provider<ConfigurationDataRepository> configurationDataRepositoryProvider) {
    return new AppModule_ConfigurationRepositoryFactory(module, configurationDataRepositoryProvider);
  }

  /** Proxies {@link AppModule#configurationRepository(ConfigurationDataRepository)}. */
  public static ConfigurationRepository proxyConfigurationRepository(
      AppModule instance, ConfigurationDataRepository configurationDataRepository) {
    // Only a method marked @Nullable may return null, so a null from the module method throws
    // NullPointerException at injection time.
    return Preconditions.checkNotNull(
        instance.configurationRepository(configurationDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
