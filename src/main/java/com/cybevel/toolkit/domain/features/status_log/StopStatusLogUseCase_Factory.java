package com.cybevel.toolkit.domain.features.status_log;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class StopStatusLogUseCase_Factory implements Factory<StopStatusLogUseCase> {
  /**
   * Static creation path into the protected constructor. It is legal only because it is in the
   * same package as the use case.
   */
  public static StopStatusLogUseCase newStopStatusLogUseCase(
      ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new StopStatusLogUseCase(
        useCaseThreadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
