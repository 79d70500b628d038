/*
 * Builds CheckSIMStatusUseCase instances for Dagger from providers of the thread executor, the
 * post-execution thread and the controller. The providers are only stored at construction. Each
 * get call reads every provider once and returns a new use case. newCheckSIMStatusUseCase performs
 * the same construction from dependencies the caller already has.
 */
package com.cybevel.toolkit.domain.features.cards_status_check;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSIMStatusUseCase_Factory implements Factory<CheckSIMStatusUseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  /**
   * Keeps the three providers; nothing is fetched yet.
   */
  public CheckSIMStatusUseCase_Factory(Provider<ThreadExecutor> provideThreadExecutorProvider, Provider<PostExecutionThread> providePostExecutionThreadProvider, Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public CheckSIMStatusUseCase get() {
    // Provider values are read in constructor order, anew on every call.
    return new CheckSIMStatusUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  public static CheckSIMStatusUseCase newCheckSIMStatusUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    // Skips the providers; the arguments are used exactly as given.
    return new CheckSIMStatusUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
