/*
 * Builds ObserveTransmissionsTXMCHARGERUseCase instances for Dagger from three providers, one per
 * constructor argument. The providers are stored at construction and asked for values only inside
 * get. Each get call therefore produces a new use case holding whatever instances the providers
 * return at that moment. The static method builds one directly from ready values, without
 * providers.
 */
package com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveTransmissionsTXMCHARGERUseCase_Factory implements Factory<ObserveTransmissionsTXMCHARGERUseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  /**
   * Only keeps the providers; none of them is invoked here.
   */
  public ObserveTransmissionsTXMCHARGERUseCase_Factory(Provider<ThreadExecutor> provideThreadExecutorProvider, Provider<PostExecutionThread> providePostExecutionThreadProvider, Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public ObserveTransmissionsTXMCHARGERUseCase get() {
    // Providers are read in constructor order: thread executor, post-execution thread, then
    // controller.
    return new ObserveTransmissionsTXMCHARGERUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  public static ObserveTransmissionsTXMCHARGERUseCase newObserveTransmissionsTXMCHARGERUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    // Bypasses the providers entirely; the caller supplies all three dependencies.
    return new ObserveTransmissionsTXMCHARGERUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
