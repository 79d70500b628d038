/*
 * Builds GetLastFirmwareVersionUseCase for Dagger. Each get() takes the executor, post-execution
 * thread and repository from its providers and passes them to the constructor through the static
 * helper, which can also be called directly.
 */
package com.cybevel.toolkit.domain.features.firmware_update;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetLastFirmwareVersionUseCase_Factory
    implements Factory<GetLastFirmwareVersionUseCase> {
  /**
   * Kept as providers so each get() call asks them again instead of reusing values captured at
   * construction.
   */
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;
  private final Provider<FirmwareRepository> repositoryProvider;

  public GetLastFirmwareVersionUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<FirmwareRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLastFirmwareVersionUseCase get() {
    return newGetLastFirmwareVersionUseCase(executorProvider.get(), threadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Gives callers outside the package a way to reach the protected constructor of the use case.
   */
  public static GetLastFirmwareVersionUseCase newGetLastFirmwareVersionUseCase(
      ThreadExecutor executor, PostExecutionThread thread, FirmwareRepository repository) {
    return new GetLastFirmwareVersionUseCase(executor, thread, repository);
  }
}
