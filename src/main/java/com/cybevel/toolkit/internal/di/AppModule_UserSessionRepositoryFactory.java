/*
 * Supplies UserSessionRepository for injection by passing a UserSessionDataRepository from its
 * provider to AppModule.userSessionRepository. create and the constructor only store the module
 * and provider. The work happens in get, which runs provideInstance and then the proxy method that
 * checks the module's result for null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.user_session.UserSessionDataRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UserSessionRepositoryFactory implements Factory<UserSessionRepository> {
  private final AppModule module;

  private final Provider<UserSessionDataRepository> repositoryProvider;

  public AppModule_UserSessionRepositoryFactory(AppModule module,
      Provider<UserSessionDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserSessionRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static UserSessionRepository provideInstance(AppModule module,
      Provider<UserSessionDataRepository> repositoryProvider) {
    // Because the provider is resolved here rather than at construction, the data repository is
    // not built until the session repository is first requested.
    return proxyUserSessionRepository(module, repositoryProvider.get());
  }

  public static AppModule_UserSessionRepositoryFactory create(AppModule module,
      Provider<UserSessionDataRepository> repositoryProvider) {
    return new AppModule_UserSessionRepositoryFactory(module, repositoryProvider);
  }

  public static UserSessionRepository proxyUserSessionRepository(AppModule instance,
      UserSessionDataRepository repository) {
    return Preconditions.checkNotNull(instance.userSessionRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
