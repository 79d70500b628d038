/*
 * Dagger factory for RetrieveAvailableRecordingsFromProtocolUseCase: it holds one provider per
 * constructor argument, and get draws a value from each and hands them to the static helper that
 * calls the constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RetrieveAvailableRecordingsFromProtocolUseCase_Factory implements Factory<RetrieveAvailableRecordingsFromProtocolUseCase> {
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public RetrieveAvailableRecordingsFromProtocolUseCase get() {
    // Providers are queried on every get and each call yields a new use case instance, while the
    // executor, thread and controller are shared or not depending on their providers.
    return newRetrieveAvailableRecordingsFromProtocolUseCase(((ThreadExecutor) mThreadExecutorProvider.get()), ((PostExecutionThread) mPostExecutionThreadProvider.get()), ((TK10BluetoothController) mTk10BluetoothControllerProvider.get()));
  }

  private final Provider<ThreadExecutor> mThreadExecutorProvider;

  private final Provider<PostExecutionThread> mPostExecutionThreadProvider;

  private final Provider<TK10BluetoothController> mTk10BluetoothControllerProvider;

  /**
   * The three providers are stored as given and are read only inside get.
   */
  public RetrieveAvailableRecordingsFromProtocolUseCase_Factory(
      Provider<ThreadExecutor> mThreadExecutorProvider,
      Provider<PostExecutionThread> mPostExecutionThreadProvider,
      Provider<TK10BluetoothController> mTk10BluetoothControllerProvider) {
    this.mThreadExecutorProvider = mThreadExecutorProvider;
    this.mPostExecutionThreadProvider = mPostExecutionThreadProvider;
    this.mTk10BluetoothControllerProvider = mTk10BluetoothControllerProvider;
  }

  /**
   * Builds the use case straight from ready instances, for callers that already hold them.
   */
  public static RetrieveAvailableRecordingsFromProtocolUseCase newRetrieveAvailableRecordingsFromProtocolUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new RetrieveAvailableRecordingsFromProtocolUseCase(threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
