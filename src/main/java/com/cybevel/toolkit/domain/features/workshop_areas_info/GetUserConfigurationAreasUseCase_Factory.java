/*
 * Supplies GetUserConfigurationAreasUseCase to Dagger. The three providers are kept, and get()
 * asks each one for a value and passes the values to the constructor in the order thread executor,
 * post-execution thread, repository.
 */
package com.cybevel.toolkit.domain.features.workshop_areas_info;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.AreasRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetUserConfigurationAreasUseCase_Factory implements Factory<GetUserConfigurationAreasUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AreasRepository> areasRepositoryProvider;

  public GetUserConfigurationAreasUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AreasRepository> areasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.areasRepositoryProvider = areasRepositoryProvider;
  }

  @Override
  public GetUserConfigurationAreasUseCase get() {
    // Each call builds a new use case and asks every provider again, so whether the executors and
    // repository are shared depends on how those providers are bound.
    return new GetUserConfigurationAreasUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), areasRepositoryProvider.get());
  }

  /**
   * Builds the use case from values already in hand, without going through the providers.
   */
  public static GetUserConfigurationAreasUseCase newGetUserConfigurationAreasUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AreasRepository areasRepository) {
    return new GetUserConfigurationAreasUseCase(threadExecutor, postExecutionThread, areasRepository);
  }
}
