/*
 * Dagger factory for ChargerConnectionStatusUseCase holding providers for the thread executor and
 * post-execution thread only; the controller is not among its inputs.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargerConnectionStatusUseCase_Factory implements Factory<ChargerConnectionStatusUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChargerConnectionStatusUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChargerConnectionStatusUseCase get() {
    return new ChargerConnectionStatusUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /** Proxies {@link ChargerConnectionStatusUseCase#ChargerConnectionStatusUseCase(ThreadExecutor, PostExecutionThread)}. */
  public static ChargerConnectionStatusUseCase newChargerConnectionStatusUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerConnectionStatusUseCase(threadExecutor, postExecutionThread);
  }
}
