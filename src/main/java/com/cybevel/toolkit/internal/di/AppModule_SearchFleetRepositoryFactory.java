/*
 * Supplies the SearchFleetRepository binding: a SearchFleetDataRepository from the stored provider
 * goes to AppModule.searchFleetRepository, and get() returns the non-null result.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.fleet.search_fleet.SearchFleetDataRepository;
import com.cybevel.toolkit.domain.repository.SearchFleetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SearchFleetRepositoryFactory implements Factory<SearchFleetRepository> {
  private final AppModule module;

  /**
   * Used only inside provideInstance, so a null provider fails at the first get() rather than at
   * construction.
   */
  private final Provider<SearchFleetDataRepository> searchFleetDataRepositoryProvider;

  public AppModule_SearchFleetRepositoryFactory(AppModule module,
      Provider<SearchFleetDataRepository> searchFleetDataRepositoryProvider) {
    this.module = module;
    this.searchFleetDataRepositoryProvider = searchFleetDataRepositoryProvider;
  }

  @Override
  public SearchFleetRepository get() {
    return provideInstance(module, searchFleetDataRepositoryProvider);
  }

  /**
   * Static, so the same steps serve both get() and direct callers holding a module and a provider.
   */
  public static SearchFleetRepository provideInstance(AppModule module,
      Provider<SearchFleetDataRepository> searchFleetDataRepositoryProvider) {
    return proxySearchFleetRepository(module, searchFleetDataRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor; no dependency is resolved yet.
   */
  public static AppModule_SearchFleetRepositoryFactory create(AppModule module,
      Provider<SearchFleetDataRepository> searchFleetDataRepositoryProvider) {
    return new AppModule_SearchFleetRepositoryFactory(module, searchFleetDataRepositoryProvider);
  }

  public static SearchFleetRepository proxySearchFleetRepository(AppModule instance,
      SearchFleetDataRepository searchFleetDataRepository) {
    // Throws a NullPointerException with this message if searchFleetRepository returns null.
    return Preconditions.checkNotNull(instance.searchFleetRepository(searchFleetDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
