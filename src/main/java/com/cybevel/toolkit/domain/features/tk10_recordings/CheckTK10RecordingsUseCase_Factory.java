/*
 * Dagger factory that builds CheckTK10RecordingsUseCase from three providers: get reads each
 * provider and passes the values to the static helper, which calls the use case constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_recordings;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckTK10RecordingsUseCase_Factory implements Factory<CheckTK10RecordingsUseCase> {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public CheckTK10RecordingsUseCase get() {
    // Each get call asks every provider once, so whether the executor, thread or controller are
    // shared depends on how those providers are scoped.
    return newCheckTK10RecordingsUseCase(((ThreadExecutor) mThreadExecutorProvider.get()), ((PostExecutionThread) mPostExecutionThreadProvider.get()), ((TK10BluetoothController) mTK10Provider.get()));
  }

  private final Provider<ThreadExecutor> mThreadExecutorProvider;

  private final Provider<PostExecutionThread> mPostExecutionThreadProvider;

  /**
   * Supplies the TK10BluetoothController whose checkTK10Recordings call the use case defers.
   */
  private final Provider<TK10BluetoothController> mTK10Provider;

  public CheckTK10RecordingsUseCase_Factory(Provider<ThreadExecutor> mThreadExecutorProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<TK10BluetoothController> mTK10Provider) {
    this.mThreadExecutorProvider = mThreadExecutorProvider;
    this.mPostExecutionThreadProvider = mPostExecutionThreadProvider;
    this.mTK10Provider = mTK10Provider;
  }

  /**
   * Lets callers build the use case directly from ready instances without going through the
   * providers.
   */
  public static CheckTK10RecordingsUseCase newCheckTK10RecordingsUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    return new CheckTK10RecordingsUseCase(threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
