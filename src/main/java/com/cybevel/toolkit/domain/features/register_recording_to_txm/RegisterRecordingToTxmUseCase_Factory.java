/*
 * Dagger Factory for RegisterRecordingToTxmUseCase. get() always throws a RuntimeException, so the
 * only way to build one here is newRegisterRecordingToTxmUseCase.
 */
package com.cybevel.toolkit.domain.features.register_recording_to_txm;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.RegisterRecordingToTxmRepository;

import dagger.internal.Factory;

public final class RegisterRecordingToTxmUseCase_Factory implements Factory<RegisterRecordingToTxmUseCase> {
  @Override
  public RegisterRecordingToTxmUseCase get() {
    throw new RuntimeException("Cannot use newRegisterRecordingToTxmUseCase(), it has @Inject constructor");
  }

  public static RegisterRecordingToTxmUseCase newRegisterRecordingToTxmUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RegisterRecordingToTxmRepository registerRecordingToTxmRepository) {
    // Forwards the executor, post-execution thread and repository unchanged and in constructor
    // order.
    return new RegisterRecordingToTxmUseCase(threadExecutor,postExecutionThread,registerRecordingToTxmRepository);
  }
}
