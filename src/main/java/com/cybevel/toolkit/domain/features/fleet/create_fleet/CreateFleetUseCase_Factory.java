package com.cybevel.toolkit.domain.features.fleet.create_fleet;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.CreateFleetRepository;

import dagger.internal.Factory;

/**
 * Builds the use case straight from its constructor.
 */
public final class CreateFleetUseCase_Factory
    implements Factory<CreateFleetUseCase> {
  public static CreateFleetUseCase newCreateFleetUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CreateFleetRepository repository) {
    // All dependencies arrive as constructor arguments here, so no member injection step has to
    // follow.
    return new CreateFleetUseCase(threadExecutor, postExecutionThread, repository);
  }
}
