package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Creates the minutes use case with the given executors and controller.
 */
public final class SetMinusMinutesUseCase_Factory implements Factory<SetMinusMinutesUseCase> {
  public static SetMinusMinutesUseCase newSetMinusMinutesUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    // The protected constructor is reachable through the shared package.
    return new SetMinusMinutesUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
