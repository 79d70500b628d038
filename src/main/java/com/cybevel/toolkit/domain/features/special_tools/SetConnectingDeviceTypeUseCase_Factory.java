package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Creates the device-type use case from explicitly supplied collaborators.
 */
public final class SetConnectingDeviceTypeUseCase_Factory implements Factory<SetConnectingDeviceTypeUseCase> {
  public static SetConnectingDeviceTypeUseCase newSetConnectingDeviceTypeUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    // The constructor is protected, and this factory reaches it through package access.
    return new SetConnectingDeviceTypeUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
