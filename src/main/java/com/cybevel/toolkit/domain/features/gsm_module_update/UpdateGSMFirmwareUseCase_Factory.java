package com.cybevel.toolkit.domain.features.gsm_module_update;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class UpdateGSMFirmwareUseCase_Factory
    implements Factory<UpdateGSMFirmwareUseCase> {
  public static UpdateGSMFirmwareUseCase newUpdateGSMFirmwareUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UpdateGSMFirmwareUseCase(threadExecutor, postExecutionThread);
  }
}
