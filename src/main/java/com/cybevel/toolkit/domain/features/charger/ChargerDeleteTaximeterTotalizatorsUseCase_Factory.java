/*
 * Dagger factory for ChargerDeleteTaximeterTotalizatorsUseCase with providers for the thread
 * executor and post-execution thread; the controller is supplied separately, through the members
 * injector.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargerDeleteTaximeterTotalizatorsUseCase_Factory implements Factory<ChargerDeleteTaximeterTotalizatorsUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChargerDeleteTaximeterTotalizatorsUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChargerDeleteTaximeterTotalizatorsUseCase get() {
    return new ChargerDeleteTaximeterTotalizatorsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /** Proxies {@link ChargerDeleteTaximeterTotalizatorsUseCase#ChargerDeleteTaximeterTotalizatorsUseCase(ThreadExecutor, PostExecutionThread)}. */
  public static ChargerDeleteTaximeterTotalizatorsUseCase newChargerDeleteTaximeterTotalizatorsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerDeleteTaximeterTotalizatorsUseCase(threadExecutor, postExecutionThread);
  }
}
