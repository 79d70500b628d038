/*
 * Dagger factory that builds AppCacheDataRepository from a provider of UserSessionRepository. The
 * static create method wraps the provider, and each get() asks the provider for a repository at
 * that moment and constructs a new AppCacheDataRepository around it.
 */
package com.cybevel.toolkit.data.repository.app_cache;

import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCacheDataRepository_Factory implements Factory<AppCacheDataRepository> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public AppCacheDataRepository_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public AppCacheDataRepository get() {
    return provideInstance(userSessionRepositoryProvider);
  }

  public static AppCacheDataRepository provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // The provider is queried on every call, so each instance receives whatever repository the
    // provider currently supplies.
    return new AppCacheDataRepository(userSessionRepositoryProvider.get());
  }

  public static AppCacheDataRepository_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new AppCacheDataRepository_Factory(userSessionRepositoryProvider);
  }
}
