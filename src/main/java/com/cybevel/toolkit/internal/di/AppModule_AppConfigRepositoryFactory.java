/*
 * Wraps AppModule.appConfigRepository in a Factory. The constructor stores the module and a
 * Provider of AppConfigDataRepository, and every get() resolves that provider and forwards the
 * result to the module.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.app_config.AppConfigDataRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final AppModule module;

  private final Provider<AppConfigDataRepository> appConfigDataRepositoryProvider;

  public AppModule_AppConfigRepositoryFactory(
      AppModule module, Provider<AppConfigDataRepository> appConfigDataRepositoryProvider) {
    this.module = module;
    this.appConfigDataRepositoryProvider = appConfigDataRepositoryProvider;
  }

  @Override
  public AppConfigRepository get() {
    return provideInstance(module, appConfigDataRepositoryProvider);
  }

  /**
   * This method is static so that a caller holding only the module and the provider can produce
   * the repository without a factory object; get() is a thin call into it.
   */
  public static AppConfigRepository provideInstance(
      AppModule module, Provider<AppConfigDataRepository> appConfigDataRepositoryProvider) {
    return proxyAppConfigRepository(module, appConfigDataRepositoryProvider.get());
  }

  /**
   * This does the same as calling the constructor; the static form is the entry point used to wire
   * this factory into a component.
   */
  public static AppModule_AppConfigRepositoryFactory create(
      AppModule module, Provider<AppConfigDataRepository> appConfigDataRepositoryProvider) {
    return new AppModule_AppConfigRepositoryFactory(module, appConfigDataRepositoryProvider);
  }

  /** Proxies {@link AppModule#appConfigRepository(AppConfigDataRepository)}. */
  public static AppConfigRepository proxyAppConfigRepository(
      AppModule instance, AppConfigDataRepository appConfigDataRepository) {
    return Preconditions.checkNotNull(
        instance.appConfigRepository(appConfigDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
