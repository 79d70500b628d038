package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Creates the reset use case with the given executors and controller.
 */
public final class ResetDateAndHourUseCase_Factory implements Factory<ResetDateAndHourUseCase> {
  public static ResetDateAndHourUseCase newResetDateAndHourUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    // Works only because the constructor is visible within this package.
    return new ResetDateAndHourUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
