/*
 * Dagger Factory for RepairUseCase. get() always throws, so newRepairUseCase is the way to create
 * one.
 */
package com.cybevel.toolkit.domain.features.repair;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class RepairUseCase_Factory implements Factory<RepairUseCase> {
  @Override
  public RepairUseCase get() {
    throw new RuntimeException("Cannot use newRepairUseCase(), it has @Inject constructor");
  }

  public static RepairUseCase newRepairUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The controller field is not set here and still needs the members injector.
    return new RepairUseCase(threadExecutor, postExecutionThread);
  }
}
