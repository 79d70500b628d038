/*
 * Dagger Factory for SendRegisterRecordingDataToTK10UseCase. get() always throws, so callers must
 * use the static creator, which takes the executor, post-execution thread and Bluetooth
 * controller.
 */
package com.cybevel.toolkit.domain.features.register_recording_to_txm;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class SendRegisterRecordingDataToTK10UseCase_Factory implements Factory<SendRegisterRecordingDataToTK10UseCase> {
  @Override
  public SendRegisterRecordingDataToTK10UseCase get() {
    // Any use of get() fails with a RuntimeException instead of returning an instance.
    throw new RuntimeException("Cannot use newSendRegisterRecordingDataToTK10UseCase(), it has @Inject constructor");
  }

  public static SendRegisterRecordingDataToTK10UseCase newSendRegisterRecordingDataToTK10UseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    // Passes the three arguments through in constructor order without checks.
    return new SendRegisterRecordingDataToTK10UseCase(threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
