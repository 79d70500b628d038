package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Creates the serial-number use case from explicitly supplied collaborators.
 */
public final class SetSerialNumberUseCase_Factory implements Factory<SetSerialNumberUseCase> {
  public static SetSerialNumberUseCase newSetSerialNumberUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    // Package access lets this factory call the protected constructor.
    return new SetSerialNumberUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
