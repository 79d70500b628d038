/*
 * Supplies GetTaximeterCurrenciesUseCase instances to Dagger from providers for the two executors
 * and the currencies repository. The providers are fixed at construction. Every get() resolves all
 * three and builds a fresh use case through the static newGetTaximeterCurrenciesUseCase, which can
 * reach the protected constructor because this factory is in the same package. The currency code
 * list is not handled here; callers supply it later through execute.
 */
package com.cybevel.toolkit.domain.features.taximeter_currencies;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TaximeterCurrenciesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTaximeterCurrenciesUseCase_Factory implements Factory<GetTaximeterCurrenciesUseCase> {
  /**
   * Stored as providers rather than values, so each get() looks them up again.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TaximeterCurrenciesRepository> taximeterCurrenciesRepositoryProvider;

  public GetTaximeterCurrenciesUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TaximeterCurrenciesRepository> taximeterCurrenciesRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.taximeterCurrenciesRepositoryProvider = taximeterCurrenciesRepositoryProvider;
  }

  /**
   * Creates a new instance on every call, with no caching. The three provider lookups happen in
   * argument order.
   */
  @Override public GetTaximeterCurrenciesUseCase get() {
    return newGetTaximeterCurrenciesUseCase(threadExecutorProvider.get(),
        postExecutionThreadProvider.get(), taximeterCurrenciesRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with these providers.
   */
  public static GetTaximeterCurrenciesUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TaximeterCurrenciesRepository> taximeterCurrenciesRepositoryProvider) {
    return new GetTaximeterCurrenciesUseCase_Factory(threadExecutorProvider,
        postExecutionThreadProvider, taximeterCurrenciesRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static GetTaximeterCurrenciesUseCase newGetTaximeterCurrenciesUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TaximeterCurrenciesRepository taximeterCurrenciesRepository) {
    return new GetTaximeterCurrenciesUseCase(threadExecutor, postExecutionThread, taximeterCurrenciesRepository);
  }
}
