package com.cybevel.toolkit.domain.features.gsm_module_update;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * The instance it returns still has no controller. The members injector must run before the use
 * case executes.
 */
public final class AskModemVersionUseCase_Factory
    implements Factory<AskModemVersionUseCase> {
  public static AskModemVersionUseCase newAskModemVersionUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AskModemVersionUseCase(threadExecutor, postExecutionThread);
  }
}
