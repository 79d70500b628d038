/*
 * Dagger factory for ChargerSetTaximeterConstantUseCase with providers for the thread executor and
 * post-execution thread; the controller is injected separately through the members injector.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargerSetTaximeterConstantUseCase_Factory implements Factory<ChargerSetTaximeterConstantUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChargerSetTaximeterConstantUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChargerSetTaximeterConstantUseCase get() {
    return new ChargerSetTaximeterConstantUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /** Proxies {@link ChargerSetTaximeterConstantUseCase#ChargerSetTaximeterConstantUseCase(ThreadExecutor, PostExecutionThread)}. */
  public static ChargerSetTaximeterConstantUseCase newChargerSetTaximeterConstantUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerSetTaximeterConstantUseCase(threadExecutor, postExecutionThread);
  }
}
