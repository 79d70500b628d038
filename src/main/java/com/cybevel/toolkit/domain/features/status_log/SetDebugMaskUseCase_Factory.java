package com.cybevel.toolkit.domain.features.status_log;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class SetDebugMaskUseCase_Factory implements Factory<SetDebugMaskUseCase> {
  /**
   * Static creation path that calls the protected constructor. It compiles only because it is in
   * the same package as the use case.
   */
  public static SetDebugMaskUseCase newSetDebugMaskUseCase(ThreadExecutor useCaseThreadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new SetDebugMaskUseCase(useCaseThreadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
