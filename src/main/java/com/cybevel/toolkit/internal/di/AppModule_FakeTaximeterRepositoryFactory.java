/*
 * Makes FakeTaximeterRepository injectable by feeding a FakeTaximeterDataRepository from its
 * provider into AppModule.fakeTaximeterRepository. The flow runs from get to provideInstance to
 * proxyFakeTaximeterRepository. The provider is resolved in the middle step, and the result is
 * null-checked on the way out.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.bluetooth.fake_taximeter.FakeTaximeterDataRepository;
import com.cybevel.toolkit.domain.repository.FakeTaximeterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_FakeTaximeterRepositoryFactory implements Factory<FakeTaximeterRepository> {
  private final AppModule module;

  /**
   * Supplies the FakeTaximeterDataRepository. The same type is also requested by the
   * BluetoothClient factory in this package.
   */
  private final Provider<FakeTaximeterDataRepository> repositoryProvider;

  public AppModule_FakeTaximeterRepositoryFactory(
      AppModule module,
      Provider<FakeTaximeterDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FakeTaximeterRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static FakeTaximeterRepository provideInstance(AppModule module,
      Provider<FakeTaximeterDataRepository> repositoryProvider) {
    return proxyFakeTaximeterRepository(module, repositoryProvider.get());
  }

  public static AppModule_FakeTaximeterRepositoryFactory create(AppModule module,
      Provider<FakeTaximeterDataRepository> repositoryProvider) {
    return new AppModule_FakeTaximeterRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Can be called with a repository that is already built, bypassing the provider. The module must
   * not be null and must not return null.
   */
  public static FakeTaximeterRepository proxyFakeTaximeterRepository(AppModule instance,
      FakeTaximeterDataRepository repository) {
    return Preconditions.checkNotNull(instance.fakeTaximeterRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
