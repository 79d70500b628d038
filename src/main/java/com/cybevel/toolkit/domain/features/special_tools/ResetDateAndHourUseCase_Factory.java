/*
 * Dagger Factory for ResetDateAndHourUseCase. It holds providers for the thread executor, the
 * post-execution thread and the Bluetooth controller, and on each get call it asks every provider
 * for one value. The three values go to the static creation method, so each call returns a new use
 * case.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetDateAndHourUseCase_Factory implements Factory<ResetDateAndHourUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public ResetDateAndHourUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public ResetDateAndHourUseCase get() {
    // The providers are read in constructor-argument order; a provider that returns a shared
    // controller makes several use cases talk to the same controller.
    return newResetDateAndHourUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Static and in the same package, so it can call the protected constructor; code can also use it
   * directly with objects that are already built.
   */
  public static ResetDateAndHourUseCase newResetDateAndHourUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new ResetDateAndHourUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
