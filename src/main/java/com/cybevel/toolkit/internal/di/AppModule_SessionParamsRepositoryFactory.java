/*
 * Supplies the SessionParamsRepository binding: get() passes a SessionParamsDataRepository,
 * fetched from the provider on each call, to AppModule.sessionParamsRepository and returns the
 * result if it is not null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.session_params.SessionParamsDataRepository;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SessionParamsRepositoryFactory implements Factory<SessionParamsRepository> {
  private final AppModule module;

  /**
   * Kept as a provider so the data repository is requested when it is used, not when the factory
   * is made.
   */
  private final Provider<SessionParamsDataRepository> sessionParamsDataRepositoryProvider;

  public AppModule_SessionParamsRepositoryFactory(AppModule module,
      Provider<SessionParamsDataRepository> sessionParamsDataRepositoryProvider) {
    this.module = module;
    this.sessionParamsDataRepositoryProvider = sessionParamsDataRepositoryProvider;
  }

  /**
   * No result is cached, so two calls mean two provider requests and two module calls.
   */
  @Override
  public SessionParamsRepository get() {
    return provideInstance(module, sessionParamsDataRepositoryProvider);
  }

  public static SessionParamsRepository provideInstance(AppModule module,
      Provider<SessionParamsDataRepository> sessionParamsDataRepositoryProvider) {
    return proxySessionParamsRepository(module, sessionParamsDataRepositoryProvider.get());
  }

  public static AppModule_SessionParamsRepositoryFactory create(AppModule module,
      Provider<SessionParamsDataRepository> sessionParamsDataRepositoryProvider) {
    return new AppModule_SessionParamsRepositoryFactory(module, sessionParamsDataRepositoryProvider);
  }

  public static SessionParamsRepository proxySessionParamsRepository(AppModule instance,
      SessionParamsDataRepository sessionParamsDataRepository) {
    // The module method must not return null; if it does, a NullPointerException with this message
    // is thrown.
    return Preconditions.checkNotNull(instance.sessionParamsRepository(sessionParamsDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
