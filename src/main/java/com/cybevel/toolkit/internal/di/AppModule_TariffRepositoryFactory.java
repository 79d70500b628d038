package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.tariff.TariffDataRepository;
import com.cybevel.toolkit.domain.repository.TariffRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_TariffRepositoryFactory implements Factory<TariffRepository> {
  private final AppModule module;

  private final Provider<TariffDataRepository> tariffDataRepositoryProvider;

  public AppModule_TariffRepositoryFactory(AppModule module,
      Provider<TariffDataRepository> tariffDataRepositoryProvider) {
    this.module = module;
    this.tariffDataRepositoryProvider = tariffDataRepositoryProvider;
  }

  @Override
  public TariffRepository get() {
    return provideInstance(module, tariffDataRepositoryProvider);
  }

  public static TariffRepository provideInstance(AppModule module,
      Provider<TariffDataRepository> tariffDataRepositoryProvider) {
    return proxyTariffRepository(module, tariffDataRepositoryProvider.get());
  }

  public static AppModule_TariffRepositoryFactory create(AppModule module,
      Provider<TariffDataRepository> tariffDataRepositoryProvider) {
    return new AppModule_TariffRepositoryFactory(module, tariffDataRepositoryProvider);
  }

  public static TariffRepository proxyTariffRepository(AppModule instance,
      TariffDataRepository tariffDataRepository) {
    return Preconditions.checkNotNull(instance.tariffRepository(tariffDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
