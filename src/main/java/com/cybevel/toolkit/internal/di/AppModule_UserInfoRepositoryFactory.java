/*
 * Produces the AreasRepository binding. This factory, named for userInfoRepository, takes an
 * AreasDataRepository from its provider and passes it to AppModule.userInfoRepository, returning
 * that method's result as the AreasRepository. Control runs through get, then provideInstance,
 * then the proxy method, which enforces a non-null result.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.areas.AreasDataRepository;
import com.cybevel.toolkit.domain.repository.AreasRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UserInfoRepositoryFactory implements Factory<AreasRepository> {
  private final AppModule module;

  private final Provider<AreasDataRepository> repositoryProvider;

  public AppModule_UserInfoRepositoryFactory(AppModule module,
      Provider<AreasDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AreasRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static AreasRepository provideInstance(AppModule module,
      Provider<AreasDataRepository> repositoryProvider) {
    // The provider is called afresh on each get, so the module method runs once per request.
    return proxyUserInfoRepository(module, repositoryProvider.get());
  }

  public static AppModule_UserInfoRepositoryFactory create(AppModule module,
      Provider<AreasDataRepository> repositoryProvider) {
    return new AppModule_UserInfoRepositoryFactory(module, repositoryProvider);
  }

  public static AreasRepository proxyUserInfoRepository(AppModule instance,
      AreasDataRepository repository) {
    return Preconditions.checkNotNull(instance.userInfoRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
