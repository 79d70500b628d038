/*
 * Supplies GetTaximeterTariffUpdateHistoryUseCase instances to Dagger from providers for the
 * thread executor, the post-execution thread and the Bluetooth controller. The providers are
 * stored once, through create or the constructor. Each get() resolves them and passes the values
 * to the static newGetTaximeterTariffUpdateHistoryUseCase. That method calls the use case's
 * protected constructor, which is reachable because both classes share a package.
 */
package com.cybevel.toolkit.domain.features.taximeter_tariff_update_history;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTaximeterTariffUpdateHistoryUseCase_Factory implements Factory<GetTaximeterTariffUpdateHistoryUseCase> {
  /**
   * Kept as providers, so each get() resolves them again instead of reusing the first values.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public GetTaximeterTariffUpdateHistoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  /**
   * Builds a fresh use case on every call. Providers are queried in argument order: executor,
   * post-execution thread, controller.
   */
  @Override public GetTaximeterTariffUpdateHistoryUseCase get() {
    return newGetTaximeterTariffUpdateHistoryUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with the same three providers.
   */
  public static GetTaximeterTariffUpdateHistoryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    return new GetTaximeterTariffUpdateHistoryUseCase_Factory(threadExecutorProvider,
        postExecutionThreadProvider, connectingDeviceBluetoothControllerProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, bypassing the
   * providers. This is the factory's only path to the protected constructor.
   */
  public static GetTaximeterTariffUpdateHistoryUseCase newGetTaximeterTariffUpdateHistoryUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new GetTaximeterTariffUpdateHistoryUseCase(threadExecutor, postExecutionThread,
        connectingDeviceBluetoothController);
  }
}
