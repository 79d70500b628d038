package com.cybevel.toolkit.domain.features.tariff;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TariffRepository;

import dagger.internal.Factory;

public final class GetTariffFileListUseCase_Factory implements Factory<GetTariffFileListUseCase> {
  /**
   * Builds the use case through its protected constructor. Same-package access is what makes this
   * call legal.
   */
  public static GetTariffFileListUseCase newGetTariffFileListUseCase(
      ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread,
      TariffRepository tariffRepository) {
    return new GetTariffFileListUseCase(
        useCaseThreadExecutor, postExecutionThread, tariffRepository);
  }
}
