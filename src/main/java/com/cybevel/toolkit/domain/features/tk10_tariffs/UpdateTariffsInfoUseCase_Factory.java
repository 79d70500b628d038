/*
 * Dagger factory for UpdateTariffsInfoUseCase: get reads the executor, post-execution thread and
 * tariff repository providers and passes them to the static helper, which calls the constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_tariffs;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TariffRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateTariffsInfoUseCase_Factory implements Factory<UpdateTariffsInfoUseCase> {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public UpdateTariffsInfoUseCase get() {
    // Each call reads all three providers and returns a new use case, so separate instances do not
    // share the rootFolder or strategies that execute stores.
    return newUpdateTariffsInfoUseCase(((ThreadExecutor) mThreadExecutorProvider.get()), ((PostExecutionThread) mPostExecutionThreadProvider.get()), ((TariffRepository) mTariffRepositoryProvider.get()));
  }

  private final Provider<ThreadExecutor> mThreadExecutorProvider;

  private final Provider<PostExecutionThread> mPostExecutionThreadProvider;

  /**
   * Source of the repository the use case asks for server tariff states.
   */
  private final Provider<TariffRepository> mTariffRepositoryProvider;

  public UpdateTariffsInfoUseCase_Factory(Provider<ThreadExecutor> mThreadExecutorProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<TariffRepository> mTariffRepositoryProvider) {
    this.mThreadExecutorProvider = mThreadExecutorProvider;
    this.mPostExecutionThreadProvider = mPostExecutionThreadProvider;
    this.mTariffRepositoryProvider = mTariffRepositoryProvider;
  }

  /**
   * Builds the use case from ready instances without providers.
   */
  public static UpdateTariffsInfoUseCase newUpdateTariffsInfoUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TariffRepository tariffRepository) {
    return new UpdateTariffsInfoUseCase(threadExecutor, postExecutionThread, tariffRepository);
  }
}
