/*
 * Supplies GetTaximeterFirmwareUpdateHistoryUseCase instances to Dagger from providers for the
 * thread executor, the post-execution thread and the Bluetooth controller. The providers are
 * captured once, through create or the constructor. Each get() resolves all three and passes them
 * to the static newGetTaximeterFirmwareUpdateHistoryUseCase, which invokes the use case's
 * protected constructor; that is allowed because both classes share a package.
 */
package com.cybevel.toolkit.domain.features.taximeter_firmware_update_history;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTaximeterFirmwareUpdateHistoryUseCase_Factory implements Factory<GetTaximeterFirmwareUpdateHistoryUseCase> {
  /**
   * Providers are kept instead of values, so a later get() may receive different objects if the
   * bindings behind them are unscoped.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public GetTaximeterFirmwareUpdateHistoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  /**
   * Returns a new use case each time it is called; nothing is cached. Lookup order is executor,
   * post-execution thread, controller.
   */
  @Override public GetTaximeterFirmwareUpdateHistoryUseCase get() {
    return newGetTaximeterFirmwareUpdateHistoryUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with the same providers.
   */
  public static GetTaximeterFirmwareUpdateHistoryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    return new GetTaximeterFirmwareUpdateHistoryUseCase_Factory(threadExecutorProvider,
        postExecutionThreadProvider, connectingDeviceBluetoothControllerProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without touching the
   * providers. It is the only call site of the protected constructor in this factory.
   */
  public static GetTaximeterFirmwareUpdateHistoryUseCase newGetTaximeterFirmwareUpdateHistoryUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new GetTaximeterFirmwareUpdateHistoryUseCase(threadExecutor, postExecutionThread,
        connectingDeviceBluetoothController);
  }
}
