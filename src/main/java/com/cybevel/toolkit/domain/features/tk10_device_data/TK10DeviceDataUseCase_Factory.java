/*
 * Dagger factory for TK10DeviceDataUseCase; it keeps three providers and, being in the same
 * package, can invoke the protected constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_device_data;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TK10DeviceDataUseCase_Factory implements Factory<TK10DeviceDataUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Supplies the repository the built use case queries.
   */
  private final Provider<TK10DeviceRepository> repositoryProvider;

  public TK10DeviceDataUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10DeviceRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TK10DeviceDataUseCase get() {
    // Resolves executor, post-execution thread and repository on each call and returns a new use
    // case, so request fields are never shared between instances.
    return new TK10DeviceDataUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Construction from ready values with no providers involved, arguments in constructor order.
   */
  public static TK10DeviceDataUseCase newTK10DeviceDataUseCase(ThreadExecutor threadExecutorProvider,
      PostExecutionThread postExecutionThreadProvider, TK10DeviceRepository repositoryProvider) {
    return new TK10DeviceDataUseCase(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
