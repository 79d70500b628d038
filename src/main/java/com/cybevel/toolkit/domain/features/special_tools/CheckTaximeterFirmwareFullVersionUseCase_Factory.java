/*
 * Dagger Factory that turns three providers into CheckTaximeterFirmwareFullVersionUseCase objects.
 * The providers for the thread executor, the post-execution thread and the Bluetooth controller
 * are kept in final fields. On each get call they are asked for one value each, in that order, and
 * the values go to the static creation method, which calls the protected constructor.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTaximeterFirmwareFullVersionUseCase_Factory implements Factory<CheckTaximeterFirmwareFullVersionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public CheckTaximeterFirmwareFullVersionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public CheckTaximeterFirmwareFullVersionUseCase get() {
    // Builds a new use case on every call; whether two use cases share one controller depends on
    // what its provider returns.
    return newCheckTaximeterFirmwareFullVersionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Lives in the use case's package, which is what lets it reach the protected constructor; it can
   * also be called directly with objects that are already built, without going through providers.
   */
  public static CheckTaximeterFirmwareFullVersionUseCase newCheckTaximeterFirmwareFullVersionUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new CheckTaximeterFirmwareFullVersionUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
