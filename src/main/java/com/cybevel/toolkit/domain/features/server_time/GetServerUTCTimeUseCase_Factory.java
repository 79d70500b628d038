package com.cybevel.toolkit.domain.features.server_time;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TimeRepository;

import dagger.internal.Factory;

/**
 * Builds the use case from explicitly supplied collaborators.
 */
public final class GetServerUTCTimeUseCase_Factory implements Factory<GetServerUTCTimeUseCase> {
  public static GetServerUTCTimeUseCase newGetServerUTCTimeUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      TimeRepository timeRepository) {
    // The constructor is protected, and this factory can reach it only because both classes share
    // a package.
    return new GetServerUTCTimeUseCase(threadExecutor, postExecutionThread, timeRepository);
  }
}
