/*
 * Dagger factory that assembles StopStatusLogUseCase. get resolves the executor, post-execution
 * thread and controller providers in that order and passes them to the static
 * newStopStatusLogUseCase, which calls the protected constructor. Having the factory and the use
 * case in the same package is what makes that constructor reachable.
 */
package com.cybevel.toolkit.domain.features.status_log;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopStatusLogUseCase_Factory implements Factory<StopStatusLogUseCase> {
  /**
   * Holding providers lets the factory be created before the dependencies themselves exist,
   * because they are fetched only inside get.
   */
  private final Provider<ThreadExecutor> useCaseThreadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public StopStatusLogUseCase_Factory(Provider<ThreadExecutor> useCaseThreadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.useCaseThreadExecutorProvider = useCaseThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public StopStatusLogUseCase get() {
    // A new StopStatusLogUseCase is created on every get, and the factory itself keeps no
    // instance.
    return newStopStatusLogUseCase(useCaseThreadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  public static StopStatusLogUseCase newStopStatusLogUseCase(
      ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new StopStatusLogUseCase(
        useCaseThreadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
