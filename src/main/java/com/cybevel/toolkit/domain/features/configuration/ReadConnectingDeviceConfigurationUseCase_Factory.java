package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class ReadConnectingDeviceConfigurationUseCase_Factory implements Factory<ReadConnectingDeviceConfigurationUseCase> {
  public static ReadConnectingDeviceConfigurationUseCase newReadConnectingDeviceConfigurationUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new ReadConnectingDeviceConfigurationUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
