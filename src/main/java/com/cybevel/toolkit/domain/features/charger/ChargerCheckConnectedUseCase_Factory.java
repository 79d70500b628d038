/*
 * Dagger factory for ChargerCheckConnectedUseCase. Its providers are stored with the controller
 * first, but get reorders their values to match the use case constructor, which takes the thread
 * executor, the post-execution thread and then the controller.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargerCheckConnectedUseCase_Factory implements Factory<ChargerCheckConnectedUseCase> {

  /**
   * Listed first among the fields and constructor parameters, yet passed last when the use case is
   * built.
   */
  private final Provider<ConnectingDeviceBluetoothController>
      connectingDeviceBluetoothControllerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ChargerCheckConnectedUseCase_Factory(
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChargerCheckConnectedUseCase get() {
    return new ChargerCheckConnectedUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Proxies {@link ChargerCheckConnectedUseCase#ChargerCheckConnectedUseCase(ThreadExecutor,
   * PostExecutionThread, ConnectingDeviceBluetoothController)}.
   */
  public static ChargerCheckConnectedUseCase newChargerCheckConnectedUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new ChargerCheckConnectedUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
