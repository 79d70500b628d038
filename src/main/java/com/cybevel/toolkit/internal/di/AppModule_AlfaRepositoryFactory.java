/*
 * Adapts AppModule.alfaRepository to Dagger's Factory interface so the component can get an
 * AlfaRepository through a Provider. Each get() takes an AlfaDataRepository from the stored
 * provider, passes it to the module method and returns the result after a null check.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.alfa.AlfaDataRepository;
import com.cybevel.toolkit.domain.repository.AlfaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_AlfaRepositoryFactory implements Factory<AlfaRepository> {
  /**
   * This is the module instance the binding method is called on; the factory caches nothing, so
   * each get() calls that method again.
   */
  private final AppModule module;

  private final Provider<AlfaDataRepository> alfaDataRepositoryProvider;

  public AppModule_AlfaRepositoryFactory(
      AppModule module, Provider<AlfaDataRepository> alfaDataRepositoryProvider) {
    this.module = module;
    this.alfaDataRepositoryProvider = alfaDataRepositoryProvider;
  }

  @Override
  public AlfaRepository get() {
    return provideInstance(module, alfaDataRepositoryProvider);
  }

  public static AlfaRepository provideInstance(
      AppModule module, Provider<AlfaDataRepository> alfaDataRepositoryProvider) {
    return proxyAlfaRepository(module, alfaDataRepositoryProvider.get());
  }

  public static AppModule_AlfaRepositoryFactory create(
      AppModule module, Provider<AlfaDataRepository> alfaDataRepositoryProvider) {
    return new AppModule_AlfaRepositoryFactory(module, alfaDataRepositoryProvider);
  }

  /** Proxies {@link AppModule#alfaRepository(AlfaDataRepository)}. */
  public static AlfaRepository proxyAlfaRepository(
      AppModule instance, AlfaDataRepository alfaDataRepository) {
    return Preconditions.checkNotNull(
        instance.alfaRepository(alfaDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
