/*
 * Dagger Factory for SetSerialNumberUseCase. It keeps providers for the thread executor, the
 * post-execution thread and the Bluetooth controller. On each get call it takes one value from
 * each provider and passes them to the static creation method, so each call returns a new use
 * case.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSerialNumberUseCase_Factory implements Factory<SetSerialNumberUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public SetSerialNumberUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public SetSerialNumberUseCase get() {
    // Whether use cases built by separate calls share one controller depends on the controller
    // provider.
    return newSetSerialNumberUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Static and in the same package, so it can reach the protected constructor; callers that
   * already hold the three dependencies can build a use case with it and skip the providers.
   */
  public static SetSerialNumberUseCase newSetSerialNumberUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new SetSerialNumberUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
