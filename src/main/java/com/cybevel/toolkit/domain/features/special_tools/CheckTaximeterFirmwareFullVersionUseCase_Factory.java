package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * Creates the firmware-check use case from explicitly supplied collaborators.
 */
public final class CheckTaximeterFirmwareFullVersionUseCase_Factory implements Factory<CheckTaximeterFirmwareFullVersionUseCase> {
  public static CheckTaximeterFirmwareFullVersionUseCase newCheckTaximeterFirmwareFullVersionUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    // Package access allows this call to the protected constructor.
    return new CheckTaximeterFirmwareFullVersionUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
