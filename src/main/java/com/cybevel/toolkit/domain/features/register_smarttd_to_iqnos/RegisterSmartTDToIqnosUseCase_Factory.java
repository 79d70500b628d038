/*
 * Dagger Factory for RegisterSmartTDToIqnosUseCase. get() always throws a RuntimeException, so
 * instances come only from newRegisterSmartTDToIqnosUseCase, which needs both the Bluetooth
 * controller and the user session repository along with the executors.
 */
package com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

public final class RegisterSmartTDToIqnosUseCase_Factory implements Factory<RegisterSmartTDToIqnosUseCase> {
  @Override
  public RegisterSmartTDToIqnosUseCase get() {
    throw new RuntimeException("Cannot use newRegisterSmartTDToIqnosUseCase(), it has @Inject constructor");
  }

  public static RegisterSmartTDToIqnosUseCase newRegisterSmartTDToIqnosUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController,
      UserSessionRepository userSessionRepository) {
    // The controller and session repository are passed in the same order the constructor expects.
    return new RegisterSmartTDToIqnosUseCase(threadExecutor, postExecutionThread,
        connectingDeviceBluetoothController, userSessionRepository);
  }
}
