/*
 * Dagger Factory for DeleteScreenChangesUseCase. get() always throws, so the static creator, which
 * takes the two executors, is the way to get an instance.
 */
package com.cybevel.toolkit.domain.features.repair;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class DeleteScreenChangesUseCase_Factory implements Factory<DeleteScreenChangesUseCase> {
  @Override
  public DeleteScreenChangesUseCase get() {
    throw new RuntimeException("Cannot use newDeleteScreenChangesUseCase(), it has @Inject constructor");
  }

  public static DeleteScreenChangesUseCase newDeleteScreenChangesUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // The result still lacks its controller until the members injector runs.
    return new DeleteScreenChangesUseCase(threadExecutor, postExecutionThread);
  }
}
