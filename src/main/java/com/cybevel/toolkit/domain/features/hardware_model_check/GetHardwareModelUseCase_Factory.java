/*
 * Creates GetHardwareModelUseCase for dependency injection: get draws both executors and the
 * repository from their providers and passes all three to the constructor, so no field injection
 * step follows.
 */
package com.cybevel.toolkit.domain.features.hardware_model_check;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.HardwareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHardwareModelUseCase_Factory
    implements Factory<GetHardwareModelUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Asked on every get call, so each new use case receives whatever repository this provider
   * returns at that time.
   */
  private final Provider<HardwareRepository> hardwareRepositoryProvider;

  public GetHardwareModelUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HardwareRepository> hardwareRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.hardwareRepositoryProvider = hardwareRepositoryProvider;
  }

  @Override
  public GetHardwareModelUseCase get() {
    return newGetHardwareModelUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), hardwareRepositoryProvider.get());
  }

  /**
   * Lets code holding the three dependencies build the use case directly; get delegates here.
   */
  public static GetHardwareModelUseCase newGetHardwareModelUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      HardwareRepository hardwareRepository) {
    return new GetHardwareModelUseCase(threadExecutor, postExecutionThread, hardwareRepository);
  }
}
