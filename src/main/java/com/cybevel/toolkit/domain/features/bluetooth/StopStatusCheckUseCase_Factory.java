/*
 * Creates StopStatusCheckUseCase objects for Dagger, keeping one provider per constructor argument
 * and exposing a static helper for direct construction.
 */
package com.cybevel.toolkit.domain.features.bluetooth;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopStatusCheckUseCase_Factory implements Factory<StopStatusCheckUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public StopStatusCheckUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  /**
   * Resolves all three providers on each call and returns a new use case built from them in
   * constructor order.
   */
  @Override public StopStatusCheckUseCase get() {
    return new StopStatusCheckUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Builds from values the caller already holds and skips the providers; same-package access
   * allows the call to the protected constructor.
   */
  public static StopStatusCheckUseCase newStopStatusCheckUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new StopStatusCheckUseCase(threadExecutor, postExecutionThread,
        connectingDeviceBluetoothController);
  }
}
