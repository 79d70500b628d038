/*
 * Supplies StopBluetoothConnectionUseCase objects for Dagger from providers of its three
 * constructor dependencies. It also has a static method that builds one from resolved values.
 */
package com.cybevel.toolkit.domain.features.bluetooth;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopBluetoothConnectionUseCase_Factory
    implements Factory<StopBluetoothConnectionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public StopBluetoothConnectionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  /**
   * Asks each provider for its value every time and constructs a new use case; which controller
   * comes back depends on how its provider is bound.
   */
  @Override public StopBluetoothConnectionUseCase get() {
    return new StopBluetoothConnectionUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Constructs straight from the given dependencies without touching the providers, reaching the
   * protected constructor through shared package access.
   */
  public static StopBluetoothConnectionUseCase newStopBluetoothConnectionUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new StopBluetoothConnectionUseCase(threadExecutor, postExecutionThread,
        connectingDeviceBluetoothController);
  }
}
