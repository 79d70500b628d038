/*
 * Dagger factory for ChargerSetSerialNumbersUseCase with providers for the thread executor and
 * post-execution thread; the controller is injected separately through the members injector.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargerSetSerialNumbersUseCase_Factory implements Factory<ChargerSetSerialNumbersUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChargerSetSerialNumbersUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChargerSetSerialNumbersUseCase get() {
    return new ChargerSetSerialNumbersUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /** Proxies {@link ChargerSetSerialNumbersUseCase#ChargerSetSerialNumbersUseCase(ThreadExecutor, PostExecutionThread)}. */
  public static ChargerSetSerialNumbersUseCase newChargerSetSerialNumbersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new ChargerSetSerialNumbersUseCase(threadExecutor, postExecutionThread);
  }
}
