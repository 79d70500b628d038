package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.taximeter_currencies.TaximeterCurrenciesSymbolsDataRepository;
import com.cybevel.toolkit.domain.repository.TaximeterCurrenciesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_TaximeterCurrenciesSymbolsRepositoryFactory implements Factory<TaximeterCurrenciesRepository> {
  private final AppModule module;

  private final Provider<TaximeterCurrenciesSymbolsDataRepository> taximeterCurrenciesSymbolsDataRepositoryProvider;

  public AppModule_TaximeterCurrenciesSymbolsRepositoryFactory(AppModule module,
      Provider<TaximeterCurrenciesSymbolsDataRepository> taximeterCurrenciesSymbolsDataRepositoryProvider) {
    this.module = module;
    this.taximeterCurrenciesSymbolsDataRepositoryProvider = taximeterCurrenciesSymbolsDataRepositoryProvider;
  }

  @Override
  public TaximeterCurrenciesRepository get() {
    return provideInstance(module, taximeterCurrenciesSymbolsDataRepositoryProvider);
  }

  public static TaximeterCurrenciesRepository provideInstance(AppModule module,
      Provider<TaximeterCurrenciesSymbolsDataRepository> taximeterCurrenciesSymbolsDataRepositoryProvider) {
    return proxyTaximeterCurrenciesSymbolsRepository(module, taximeterCurrenciesSymbolsDataRepositoryProvider.get());
  }

  public static AppModule_TaximeterCurrenciesSymbolsRepositoryFactory create(AppModule module,
      Provider<TaximeterCurrenciesSymbolsDataRepository> taximeterCurrenciesSymbolsDataRepositoryProvider) {
    return new AppModule_TaximeterCurrenciesSymbolsRepositoryFactory(module, taximeterCurrenciesSymbolsDataRepositoryProvider);
  }

  public static TaximeterCurrenciesRepository proxyTaximeterCurrenciesSymbolsRepository(AppModule instance,
      TaximeterCurrenciesSymbolsDataRepository taximeterCurrenciesSymbolsDataRepository) {
    return Preconditions.checkNotNull(instance.taximeterCurrenciesSymbolsRepository(taximeterCurrenciesSymbolsDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
