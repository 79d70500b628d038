/*
 * Dagger factory for ChargerLoadTariffInTaximeterMemoryUseCase with providers for the thread
 * executor and post-execution thread; the controller is supplied separately, through the members
 * injector.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargerLoadTariffInTaximeterMemoryUseCase_Factory implements Factory<ChargerLoadTariffInTaximeterMemoryUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChargerLoadTariffInTaximeterMemoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChargerLoadTariffInTaximeterMemoryUseCase get() {
    return new ChargerLoadTariffInTaximeterMemoryUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /** Proxies {@link ChargerLoadTariffInTaximeterMemoryUseCase#ChargerLoadTariffInTaximeterMemoryUseCase(ThreadExecutor, PostExecutionThread)}. */
  public static ChargerLoadTariffInTaximeterMemoryUseCase newChargerLoadTariffInTaximeterMemoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerLoadTariffInTaximeterMemoryUseCase(threadExecutor, postExecutionThread);
  }
}
