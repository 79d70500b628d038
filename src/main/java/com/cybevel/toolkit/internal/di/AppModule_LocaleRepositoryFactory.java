/*
 * Provides LocaleRepository by handing a LocaleDataRepository from its provider to
 * AppModule.localeRepository and returning the non-null result. get delegates to provideInstance,
 * which resolves the provider and then calls proxyLocaleRepository.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.locale.LocaleDataRepository;
import com.cybevel.toolkit.domain.repository.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_LocaleRepositoryFactory implements Factory<LocaleRepository> {
  /**
   * Holds the localeRepository method. If the module is null, proxyLocaleRepository throws
   * NullPointerException.
   */
  private final AppModule module;

  private final Provider<LocaleDataRepository> repositoryProvider;

  public AppModule_LocaleRepositoryFactory(AppModule module,
      Provider<LocaleDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocaleRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static LocaleRepository provideInstance(AppModule module,
      Provider<LocaleDataRepository> repositoryProvider) {
    // The provider is resolved before the module call, so the LocaleDataRepository already exists
    // when localeRepository runs.
    return proxyLocaleRepository(module, repositoryProvider.get());
  }

  public static AppModule_LocaleRepositoryFactory create(AppModule module,
      Provider<LocaleDataRepository> repositoryProvider) {
    return new AppModule_LocaleRepositoryFactory(module, repositoryProvider);
  }

  public static LocaleRepository proxyLocaleRepository(AppModule instance,
      LocaleDataRepository repository) {
    // If the module returns null, this becomes NullPointerException with the message.
    return Preconditions.checkNotNull(instance.localeRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
