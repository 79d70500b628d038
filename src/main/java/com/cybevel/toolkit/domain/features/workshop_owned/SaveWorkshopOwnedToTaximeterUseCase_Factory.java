/*
 * Builds SaveWorkshopOwnedToTaximeterUseCase in two steps. The constructor takes the two
 * executors, then the MembersInjector writes the Bluetooth controller into its field. get() does
 * both steps, so instances from get() come back with the controller set.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SaveWorkshopOwnedToTaximeterUseCase_Factory implements Factory<SaveWorkshopOwnedToTaximeterUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public SaveWorkshopOwnedToTaximeterUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public SaveWorkshopOwnedToTaximeterUseCase get() {
    // Each get() asks each provider once and creates a new use case.
    SaveWorkshopOwnedToTaximeterUseCase instance = newSaveWorkshopOwnedToTaximeterUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Done after construction, so the controller field is null inside the constructor; the
    // instance is returned only after this assignment.
    SaveWorkshopOwnedToTaximeterUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, connectingDeviceBluetoothControllerProvider.get());
    return instance;
  }

  /**
   * The result has a null controller field; a caller that builds it this way must inject the
   * controller before the use case builds its observable.
   */
  public static SaveWorkshopOwnedToTaximeterUseCase newSaveWorkshopOwnedToTaximeterUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SaveWorkshopOwnedToTaximeterUseCase(threadExecutor, postExecutionThread);
  }
}
