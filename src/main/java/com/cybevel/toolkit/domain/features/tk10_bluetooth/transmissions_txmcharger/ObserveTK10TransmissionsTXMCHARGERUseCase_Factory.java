/*
 * Dagger factory for the TXMCHARGER observation use case, holding one provider per constructor
 * argument; being in the same package lets it reach the protected constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ObserveTK10TransmissionsTXMCHARGERUseCase_Factory implements Factory<ObserveTK10TransmissionsTXMCHARGERUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Providers are kept rather than values, so every get() draws from them again.
   */
  private final Provider<TK10BluetoothController> tK10BluetoothControllerProvider;

  public ObserveTK10TransmissionsTXMCHARGERUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tK10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tK10BluetoothControllerProvider = tK10BluetoothControllerProvider;
  }

  /**
   * Returns a new use case per call, fetching executor, post-execution thread and controller in
   * the order the constructor takes them.
   */
  @Override
  public ObserveTK10TransmissionsTXMCHARGERUseCase get() {
    return new ObserveTK10TransmissionsTXMCHARGERUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tK10BluetoothControllerProvider.get());
  }

  /**
   * Same construction with values passed in directly, bypassing the providers.
   */
  public static ObserveTK10TransmissionsTXMCHARGERUseCase newObserveTK10TransmissionsTXMCHARGERUseCase(
      ThreadExecutor threadExecutorProvider, PostExecutionThread postExecutionThreadProvider,
      TK10BluetoothController tK10BluetoothControllerProvider) {
    return new ObserveTK10TransmissionsTXMCHARGERUseCase(threadExecutorProvider, postExecutionThreadProvider, tK10BluetoothControllerProvider);
  }
}
