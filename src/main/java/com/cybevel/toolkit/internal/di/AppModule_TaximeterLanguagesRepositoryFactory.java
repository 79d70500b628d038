/*
 * Builds the TaximeterLanguagesRepository binding for dependency injection by asking AppModule to
 * turn a TaximeterLanguagesDataRepository into the domain interface. create only stores the module
 * and provider. get goes through provideInstance, which pulls a data repository from the provider
 * on every call, and the proxy method then calls the module and rejects a null result.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.taximeter_languages.TaximeterLanguagesDataRepository;
import com.cybevel.toolkit.domain.repository.TaximeterLanguagesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_TaximeterLanguagesRepositoryFactory implements Factory<TaximeterLanguagesRepository> {
  private final AppModule module;

  private final Provider<TaximeterLanguagesDataRepository> repositoryProvider;

  public AppModule_TaximeterLanguagesRepositoryFactory(AppModule module,
      Provider<TaximeterLanguagesDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaximeterLanguagesRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static TaximeterLanguagesRepository provideInstance(AppModule module,
      Provider<TaximeterLanguagesDataRepository> repositoryProvider) {
    // Nothing is cached here: each get pulls from the provider again and calls the module method
    // again, so any single-instance behaviour has to come from the provider or the module.
    return proxyTaximeterLanguagesRepository(module, repositoryProvider.get());
  }

  public static AppModule_TaximeterLanguagesRepositoryFactory create(AppModule module,
      Provider<TaximeterLanguagesDataRepository> repositoryProvider) {
    return new AppModule_TaximeterLanguagesRepositoryFactory(module, repositoryProvider);
  }

  public static TaximeterLanguagesRepository proxyTaximeterLanguagesRepository(AppModule instance,
      TaximeterLanguagesDataRepository repository) {
    return Preconditions.checkNotNull(instance.taximeterLanguagesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
