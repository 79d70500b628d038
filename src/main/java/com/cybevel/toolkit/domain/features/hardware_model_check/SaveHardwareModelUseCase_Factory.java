package com.cybevel.toolkit.domain.features.hardware_model_check;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

/**
 * The instance it returns lacks its controller. The members injector must set it before execution.
 */
public final class SaveHardwareModelUseCase_Factory
    implements Factory<SaveHardwareModelUseCase> {
  public static SaveHardwareModelUseCase newSaveHardwareModelUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SaveHardwareModelUseCase(threadExecutor, postExecutionThread);
  }
}
