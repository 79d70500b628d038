/*
 * Supplies GetTaximeterConstantUpdateHistoryUseCase instances to Dagger from three providers:
 * thread executor, post-execution thread and Bluetooth controller. The providers are stored once,
 * through create or the public constructor. Each get() then asks every provider for a value and
 * passes the three to the static newGetTaximeterConstantUpdateHistoryUseCase, which calls the use
 * case's protected constructor. That call is allowed because this factory shares the use case's
 * package.
 */
package com.cybevel.toolkit.domain.features.taximeter_constant_update_history;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTaximeterConstantUpdateHistoryUseCase_Factory
    implements Factory<GetTaximeterConstantUpdateHistoryUseCase> {
  /**
   * The fields hold providers rather than resolved values, so every get() resolves them again.
   * Whether that yields shared or fresh objects is up to the bindings behind each provider.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public GetTaximeterConstantUpdateHistoryUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  /**
   * Builds a new use case on every call; nothing is cached here. The providers are queried in
   * argument order: executor, post-execution thread, then controller.
   */
  @Override public GetTaximeterConstantUpdateHistoryUseCase get() {
    return newGetTaximeterConstantUpdateHistoryUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with the same three providers.
   */
  public static GetTaximeterConstantUpdateHistoryUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    return new GetTaximeterConstantUpdateHistoryUseCase_Factory(threadExecutorProvider,
        postExecutionThreadProvider, connectingDeviceBluetoothControllerProvider);
  }

  /**
   * Builds a use case from values that are already resolved, without touching any provider. It is
   * the single place that invokes the protected constructor.
   */
  public static GetTaximeterConstantUpdateHistoryUseCase newGetTaximeterConstantUpdateHistoryUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new GetTaximeterConstantUpdateHistoryUseCase(threadExecutor, postExecutionThread,
        connectingDeviceBluetoothController);
  }
}
