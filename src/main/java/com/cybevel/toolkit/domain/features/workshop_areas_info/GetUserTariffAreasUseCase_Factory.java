/*
 * Supplies GetUserTariffAreasUseCase to Dagger. It keeps one provider per constructor argument,
 * and get() pulls a value from each and passes them in the order thread executor, post-execution
 * thread, repository.
 */
package com.cybevel.toolkit.domain.features.workshop_areas_info;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.AreasRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetUserTariffAreasUseCase_Factory implements Factory<GetUserTariffAreasUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<AreasRepository> areasRepositoryProvider;

  public GetUserTariffAreasUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<AreasRepository> areasRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.areasRepositoryProvider = areasRepositoryProvider;
  }

  @Override
  public GetUserTariffAreasUseCase get() {
    // Every call returns a new use case and asks each provider again; any sharing of the executors
    // or repository comes from how those providers are bound.
    return new GetUserTariffAreasUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), areasRepositoryProvider.get());
  }

  /**
   * Builds the use case from ready values and does not touch the providers.
   */
  public static GetUserTariffAreasUseCase newGetUserTariffAreasUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AreasRepository areasRepository) {
    return new GetUserTariffAreasUseCase(threadExecutor, postExecutionThread, areasRepository);
  }
}
