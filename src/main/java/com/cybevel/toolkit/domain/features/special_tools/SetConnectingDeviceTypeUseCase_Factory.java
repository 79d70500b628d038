/*
 * Dagger Factory for SetConnectingDeviceTypeUseCase. It keeps three providers, for the thread
 * executor, the post-execution thread and the Bluetooth controller. On each get call it takes one
 * value from each provider and passes them to the static creation method, so each call returns a
 * new use case. The factory does not set the device field.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetConnectingDeviceTypeUseCase_Factory implements Factory<SetConnectingDeviceTypeUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public SetConnectingDeviceTypeUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public SetConnectingDeviceTypeUseCase get() {
    // Each call takes fresh values from the providers; whether those values are shared objects is
    // decided by the providers.
    return newSetConnectingDeviceTypeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Static and in the same package, so it can call the protected constructor; code that already
   * has the three dependencies can use it without providers.
   */
  public static SetConnectingDeviceTypeUseCase newSetConnectingDeviceTypeUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new SetConnectingDeviceTypeUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
