/*
 * Makes CheckCardsStatusUseCase instances for Dagger, keeping a provider for each of the three
 * constructor dependencies. The providers are read only in get, which constructs a new use case on
 * every call. The static newCheckCardsStatusUseCase builds one from values supplied directly by
 * the caller.
 */
package com.cybevel.toolkit.domain.features.cards_status_check;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCardsStatusUseCase_Factory implements Factory<CheckCardsStatusUseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  /**
   * Keeps the providers only; resolution waits until get.
   */
  public CheckCardsStatusUseCase_Factory(Provider<ThreadExecutor> provideThreadExecutorProvider, Provider<PostExecutionThread> providePostExecutionThreadProvider, Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public CheckCardsStatusUseCase get() {
    // Asks each provider once per call, in constructor order: executor, post-execution thread,
    // controller.
    return new CheckCardsStatusUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  public static CheckCardsStatusUseCase newCheckCardsStatusUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    // Uses no providers; the three arguments go straight to the constructor.
    return new CheckCardsStatusUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
