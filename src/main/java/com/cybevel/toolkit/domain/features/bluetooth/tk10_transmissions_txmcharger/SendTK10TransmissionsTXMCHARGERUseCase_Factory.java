/*
 * Supplies SendTK10TransmissionsTXMCHARGERUseCase to Dagger through the Factory interface, holding
 * one provider per constructor dependency. Nothing is resolved at construction. get asks each
 * provider for its value and calls the protected constructor, so each call returns a separate use
 * case and therefore a separate content field. The static method serves callers that already hold
 * the three dependencies.
 */
package com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendTK10TransmissionsTXMCHARGERUseCase_Factory implements Factory<SendTK10TransmissionsTXMCHARGERUseCase> {
  /**
   * Provider fields are final, set once, and read only inside get.
   */
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public SendTK10TransmissionsTXMCHARGERUseCase_Factory(Provider<ThreadExecutor> provideThreadExecutorProvider, Provider<PostExecutionThread> providePostExecutionThreadProvider, Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public SendTK10TransmissionsTXMCHARGERUseCase get() {
    // A new instance per call means a payload stored by one use case's execute is not seen by
    // another's.
    return new SendTK10TransmissionsTXMCHARGERUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  public static SendTK10TransmissionsTXMCHARGERUseCase newSendTK10TransmissionsTXMCHARGERUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new SendTK10TransmissionsTXMCHARGERUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
