/*
 * Dagger Factory for SetMinusMinutesUseCase. It keeps three providers in final fields, for the
 * thread executor, the post-execution thread and the Bluetooth controller. On each get call it
 * takes one value from each provider and passes the three values to the static creation method, so
 * each call returns a new use case.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMinusMinutesUseCase_Factory implements Factory<SetMinusMinutesUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public SetMinusMinutesUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public SetMinusMinutesUseCase get() {
    // No minute value is set here; it stays 0 until execute is called on the returned object.
    return newSetMinusMinutesUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Static and in the same package, so it can call the protected constructor; code can also use it
   * directly with dependencies that are already built.
   */
  public static SetMinusMinutesUseCase newSetMinusMinutesUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new SetMinusMinutesUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
