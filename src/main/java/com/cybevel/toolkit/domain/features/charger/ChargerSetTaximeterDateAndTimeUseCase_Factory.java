/*
 * Dagger factory for ChargerSetTaximeterDateAndTimeUseCase with providers for the thread executor
 * and post-execution thread; the controller is injected separately through the members injector.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargerSetTaximeterDateAndTimeUseCase_Factory implements Factory<ChargerSetTaximeterDateAndTimeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChargerSetTaximeterDateAndTimeUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChargerSetTaximeterDateAndTimeUseCase get() {
    return new ChargerSetTaximeterDateAndTimeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /** Proxies {@link ChargerSetTaximeterDateAndTimeUseCase#ChargerSetTaximeterDateAndTimeUseCase(ThreadExecutor, PostExecutionThread)}. */
  public static ChargerSetTaximeterDateAndTimeUseCase newChargerSetTaximeterDateAndTimeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerSetTaximeterDateAndTimeUseCase(threadExecutor, postExecutionThread);
  }
}
