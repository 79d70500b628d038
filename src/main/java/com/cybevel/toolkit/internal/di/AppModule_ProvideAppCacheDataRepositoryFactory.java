/*
 * Provides AppCacheRepository by passing an AppCacheDataRepository from
 * appCacheDataRepositoryProvider to AppModule.provideAppCacheDataRepository. The binding is the
 * interface type, while the provider supplies the data-layer type. The module method takes the
 * latter and returns the former, and its result is null-checked before get returns it.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.app_cache.AppCacheDataRepository;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppCacheDataRepositoryFactory implements Factory<AppCacheRepository> {
  private final AppModule module;

  /**
   * Read on each get call. The factory holds no AppCacheDataRepository of its own.
   */
  private final Provider<AppCacheDataRepository> appCacheDataRepositoryProvider;

  public AppModule_ProvideAppCacheDataRepositoryFactory(
      AppModule module,
      Provider<AppCacheDataRepository> appCacheDataRepositoryProvider) {
    this.module = module;
    this.appCacheDataRepositoryProvider = appCacheDataRepositoryProvider;
  }

  @Override
  public AppCacheRepository get() {
    return provideInstance(module, appCacheDataRepositoryProvider);
  }

  public static AppCacheRepository provideInstance(AppModule module,
      Provider<AppCacheDataRepository> appCacheDataRepositoryProvider) {
    // The provider is resolved first, so errors in building the data repository surface before the
    // module method is entered.
    return proxyProvideAppCacheDataRepository(module, appCacheDataRepositoryProvider.get());
  }

  public static AppModule_ProvideAppCacheDataRepositoryFactory create(AppModule module,
      Provider<AppCacheDataRepository> appCacheDataRepositoryProvider) {
    return new AppModule_ProvideAppCacheDataRepositoryFactory(module, appCacheDataRepositoryProvider);
  }

  public static AppCacheRepository proxyProvideAppCacheDataRepository(AppModule instance,
      AppCacheDataRepository appCacheDataRepository) {
    // If provideAppCacheDataRepository returns null, this ends in NullPointerException with the
    // message.
    return Preconditions.checkNotNull(instance.provideAppCacheDataRepository(appCacheDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
