package com.cybevel.toolkit.domain.features.taximeter;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

public final class CheckIfTaximeterInBootloaderUseCase_Factory
    implements Factory<CheckIfTaximeterInBootloaderUseCase> {
  /**
   * Builds the use case without its controller. The field stays null until the members injector
   * sets it.
   */
  public static CheckIfTaximeterInBootloaderUseCase newCheckIfTaximeterInBootloaderUseCase(
      ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread) {
    return new CheckIfTaximeterInBootloaderUseCase(useCaseThreadExecutor, postExecutionThread);
  }
}
