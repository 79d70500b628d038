/*
 * Dagger Factory that builds GetServerUTCTimeUseCase objects from three providers kept in final
 * fields. Each get call asks every provider for a value and passes the three values to the static
 * creation method, so each call returns a new use case. Whether the executor, thread or repository
 * objects are shared between those use cases depends on what each provider returns.
 */
package com.cybevel.toolkit.domain.features.server_time;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetServerUTCTimeUseCase_Factory implements Factory<GetServerUTCTimeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TimeRepository> timeRepositoryProvider;

  public GetServerUTCTimeUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TimeRepository> timeRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.timeRepositoryProvider = timeRepositoryProvider;
  }

  @Override
  public GetServerUTCTimeUseCase get() {
    return newGetServerUTCTimeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), timeRepositoryProvider.get());
  }

  /**
   * Static and in the same package as the use case, so it can reach the protected constructor;
   * code that already holds the three dependencies can build one without any providers.
   */
  public static GetServerUTCTimeUseCase newGetServerUTCTimeUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      TimeRepository timeRepository) {
    return new GetServerUTCTimeUseCase(threadExecutor, postExecutionThread, timeRepository);
  }
}
