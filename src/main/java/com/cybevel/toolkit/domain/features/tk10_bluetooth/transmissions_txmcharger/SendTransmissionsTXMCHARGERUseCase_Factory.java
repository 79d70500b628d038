/*
 * Dagger factory for SendTransmissionsTXMCHARGERUseCase; it holds one provider per constructor
 * dependency and, sharing the package, can call the protected constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendTransmissionsTXMCHARGERUseCase_Factory implements Factory<SendTransmissionsTXMCHARGERUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Supplies the controller that the built use case sends payloads through.
   */
  private final Provider<TK10BluetoothController> tK10BluetoothControllerProvider;

  public SendTransmissionsTXMCHARGERUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tK10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tK10BluetoothControllerProvider = tK10BluetoothControllerProvider;
  }

  /**
   * Each call pulls fresh values from the three providers and builds a separate use case, so the
   * payload set by one instance's execute is never seen by another.
   */
  @Override
  public SendTransmissionsTXMCHARGERUseCase get() {
    return new SendTransmissionsTXMCHARGERUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tK10BluetoothControllerProvider.get());
  }

  /**
   * Builds the use case directly from already resolved dependencies, in the constructor's order:
   * executor, post-execution thread, controller.
   */
  public static SendTransmissionsTXMCHARGERUseCase newSendTransmissionsTXMCHARGERUseCase(
      ThreadExecutor threadExecutorProvider, PostExecutionThread postExecutionThreadProvider,
      TK10BluetoothController tK10BluetoothControllerProvider) {
    return new SendTransmissionsTXMCHARGERUseCase(threadExecutorProvider, postExecutionThreadProvider, tK10BluetoothControllerProvider);
  }
}
