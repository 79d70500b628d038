/*
 * Supplies StartBluetoothConnectionUseCase instances to Dagger from three providers, one for each
 * constructor argument, and offers a static constructor helper for dependencies that are already
 * resolved.
 */
package com.cybevel.toolkit.domain.features.bluetooth;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartBluetoothConnectionUseCase_Factory
    implements Factory<StartBluetoothConnectionUseCase> {
  /**
   * One provider per constructor argument, stored in the order the constructor takes them.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public StartBluetoothConnectionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  /**
   * Resolves each provider on every call and returns a fresh use case, so the ConnectingDevice
   * stored by one instance's execute is not seen by another instance.
   */
  @Override public StartBluetoothConnectionUseCase get() {
    return new StartBluetoothConnectionUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Constructs directly and skips the providers; it can reach the protected constructor because
   * both classes share a package.
   */
  public static StartBluetoothConnectionUseCase newStartBluetoothConnectionUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new StartBluetoothConnectionUseCase(threadExecutor, postExecutionThread,
        connectingDeviceBluetoothController);
  }
}
