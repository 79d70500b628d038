/*
 * Maps the TimeRepositoryImpl binding onto the TimeRepository interface through
 * AppModule.provideTimeRepository. get(), provideInstance and the proxy run in that order, and
 * each adds one step.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.server_time.TimeRepositoryImpl;
import com.cybevel.toolkit.domain.repository.TimeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTimeRepositoryFactory implements Factory<TimeRepository> {
  private final AppModule module;

  private final Provider<TimeRepositoryImpl> timeRepositoryProvider;

  public AppModule_ProvideTimeRepositoryFactory(AppModule module,
      Provider<TimeRepositoryImpl> timeRepositoryProvider) {
    this.module = module;
    this.timeRepositoryProvider = timeRepositoryProvider;
  }

  /**
   * Delegates to the static path, so the same creation code serves this instance and any caller
   * that uses provideInstance directly.
   */
  @Override
  public TimeRepository get() {
    return provideInstance(module, timeRepositoryProvider);
  }

  public static TimeRepository provideInstance(AppModule module,
      Provider<TimeRepositoryImpl> timeRepositoryProvider) {
    // The implementation is fetched here on every call and handed to the module as the argument.
    return proxyProvideTimeRepository(module, timeRepositoryProvider.get());
  }

  public static AppModule_ProvideTimeRepositoryFactory create(AppModule module,
      Provider<TimeRepositoryImpl> timeRepositoryProvider) {
    return new AppModule_ProvideTimeRepositoryFactory(module, timeRepositoryProvider);
  }

  public static TimeRepository proxyProvideTimeRepository(AppModule instance,
      TimeRepositoryImpl timeRepository) {
    // A null repository from the module stops here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideTimeRepository(timeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
