/*
 * Dagger factory for CheckTK10TariffsUseCase: four providers match the four constructor arguments,
 * and get reads each one and passes the results, in constructor order, to the static helper that
 * builds the use case.
 */
package com.cybevel.toolkit.domain.features.tk10_tariffs;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TariffRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckTK10TariffsUseCase_Factory implements Factory<CheckTK10TariffsUseCase> {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public CheckTK10TariffsUseCase get() {
    // Every get call reads all four providers and returns a new use case, so any sharing of
    // executor, thread, controller or repository comes from the providers themselves.
    return newCheckTK10TariffsUseCase(((ThreadExecutor) mThreadExecutorProvider.get()), ((PostExecutionThread) mPostExecutionThreadProvider.get()), ((TK10BluetoothController) mTk10BluetoothControllerProvider.get()), ((TariffRepository) mTariffRepositoryProvider.get()));
  }

  private final Provider<ThreadExecutor> mThreadExecutorProvider;

  private final Provider<PostExecutionThread> mPostExecutionThreadProvider;

  private final Provider<TK10BluetoothController> mTk10BluetoothControllerProvider;

  /**
   * Source of the TariffRepository passed as the fourth constructor argument.
   */
  private final Provider<TariffRepository> mTariffRepositoryProvider;

  public CheckTK10TariffsUseCase_Factory(Provider<ThreadExecutor> mThreadExecutorProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<TK10BluetoothController> mTk10BluetoothControllerProvider,
      Provider<TariffRepository> mTariffRepositoryProvider) {
    this.mThreadExecutorProvider = mThreadExecutorProvider;
    this.mPostExecutionThreadProvider = mPostExecutionThreadProvider;
    this.mTk10BluetoothControllerProvider = mTk10BluetoothControllerProvider;
    this.mTariffRepositoryProvider = mTariffRepositoryProvider;
  }

  /**
   * Static entry that builds the use case from ready instances without providers; its argument
   * order matches the use case constructor.
   */
  public static CheckTK10TariffsUseCase newCheckTK10TariffsUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController,
      TariffRepository tariffRepository) {
    return new CheckTK10TariffsUseCase(threadExecutor, postExecutionThread, tk10BluetoothController, tariffRepository);
  }
}
