/*
 * Dagger factory that creates GetTariffFileListUseCase from an executor, a post-execution thread
 * and a tariff repository. get resolves each provider once and passes the results to the static
 * newGetTariffFileListUseCase, which calls the protected constructor from the same package.
 */
package com.cybevel.toolkit.domain.features.tariff;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TariffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTariffFileListUseCase_Factory implements Factory<GetTariffFileListUseCase> {
  private final Provider<ThreadExecutor> useCaseThreadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TariffRepository> tariffRepositoryProvider;

  public GetTariffFileListUseCase_Factory(Provider<ThreadExecutor> useCaseThreadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TariffRepository> tariffRepositoryProvider) {
    this.useCaseThreadExecutorProvider = useCaseThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tariffRepositoryProvider = tariffRepositoryProvider;
  }

  @Override
  public GetTariffFileListUseCase get() {
    // A new use case per get matters here because the use case keeps idTaximeter and idArea in
    // fields, so separate instances do not overwrite each other's parameters.
    return newGetTariffFileListUseCase(useCaseThreadExecutorProvider.get(), postExecutionThreadProvider.get(), tariffRepositoryProvider.get());
  }

  public static GetTariffFileListUseCase newGetTariffFileListUseCase(
      ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread,
      TariffRepository tariffRepository) {
    return new GetTariffFileListUseCase(
        useCaseThreadExecutor, postExecutionThread, tariffRepository);
  }
}
