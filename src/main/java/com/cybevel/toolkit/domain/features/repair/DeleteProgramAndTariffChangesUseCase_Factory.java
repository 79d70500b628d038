/*
 * Dagger Factory for DeleteProgramAndTariffChangesUseCase. get() always throws, so construction
 * goes through the static creator, which needs only the two executors.
 */
package com.cybevel.toolkit.domain.features.repair;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class DeleteProgramAndTariffChangesUseCase_Factory implements Factory<DeleteProgramAndTariffChangesUseCase> {
  @Override
  public DeleteProgramAndTariffChangesUseCase get() {
    throw new RuntimeException("Cannot use newDeleteProgramAndTariffChangesUseCase(), it has @Inject constructor");
  }

  public static DeleteProgramAndTariffChangesUseCase newDeleteProgramAndTariffChangesUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // The returned instance still has no controller;
    // DeleteProgramAndTariffChangesUseCase_MembersInjector must set it before use.
    return new DeleteProgramAndTariffChangesUseCase(threadExecutor, postExecutionThread);
  }
}
