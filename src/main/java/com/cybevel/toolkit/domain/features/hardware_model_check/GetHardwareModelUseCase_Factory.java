package com.cybevel.toolkit.domain.features.hardware_model_check;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.HardwareRepository;

import dagger.internal.Factory;

/**
 * Builds the use case straight from its constructor. The repository is a constructor argument, so
 * no member injection step is needed.
 */
public final class GetHardwareModelUseCase_Factory
    implements Factory<GetHardwareModelUseCase> {
  public static GetHardwareModelUseCase newGetHardwareModelUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      HardwareRepository hardwareRepository) {
    return new GetHardwareModelUseCase(threadExecutor, postExecutionThread, hardwareRepository);
  }
}
