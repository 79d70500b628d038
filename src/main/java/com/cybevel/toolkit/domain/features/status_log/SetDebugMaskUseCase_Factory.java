/*
 * Dagger factory that builds SetDebugMaskUseCase instances from three providers. get pulls one
 * executor, one post-execution thread and one controller from the providers and passes them to the
 * static newSetDebugMaskUseCase. That helper calls the protected constructor, which it can reach
 * only because it is in the same package.
 */
package com.cybevel.toolkit.domain.features.status_log;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDebugMaskUseCase_Factory implements Factory<SetDebugMaskUseCase> {
  /**
   * The providers are kept rather than their values, so every get asks them again.
   */
  private final Provider<ThreadExecutor> useCaseThreadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public SetDebugMaskUseCase_Factory(Provider<ThreadExecutor> useCaseThreadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.useCaseThreadExecutorProvider = useCaseThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public SetDebugMaskUseCase get() {
    // Each call builds a new use case, so state held per instance, such as the mask, is never
    // shared between two results of get.
    return newSetDebugMaskUseCase(useCaseThreadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  public static SetDebugMaskUseCase newSetDebugMaskUseCase(ThreadExecutor useCaseThreadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new SetDebugMaskUseCase(useCaseThreadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
