/*
 * Dagger factory for ChargerAskTaximeterParametersUseCase: the constructor keeps three providers,
 * and get pulls one value from each, in the order thread executor, post-execution thread,
 * controller, and passes them to the use case constructor.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargerAskTaximeterParametersUseCase_Factory implements Factory<ChargerAskTaximeterParametersUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the Bluetooth controller that the use case also declares as an injected field.
   */
  private final Provider<ConnectingDeviceBluetoothController>
      connectingDeviceBluetoothControllerProvider;

  public ChargerAskTaximeterParametersUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public ChargerAskTaximeterParametersUseCase get() {
    return new ChargerAskTaximeterParametersUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /** Proxies {@link ChargerAskTaximeterParametersUseCase#ChargerAskTaximeterParametersUseCase(ThreadExecutor, PostExecutionThread, ConnectingDeviceBluetoothController)}. */
  public static ChargerAskTaximeterParametersUseCase newChargerAskTaximeterParametersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new ChargerAskTaximeterParametersUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
