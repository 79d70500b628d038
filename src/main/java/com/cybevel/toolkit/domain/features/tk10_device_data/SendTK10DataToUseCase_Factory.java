/*
 * Dagger factory for SendTK10DataToUseCase, with four providers matching the constructor:
 * executor, post-execution thread, repository, controller. Living in the same package lets it call
 * the protected constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_device_data;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendTK10DataToUseCase_Factory implements Factory<SendTK10DataToUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TK10DeviceRepository> repositoryProvider;
  /**
   * The repository provider precedes the controller provider because the constructor takes them in
   * that order; swapping them in get() would not compile, since the types differ.
   */
  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public SendTK10DataToUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10DeviceRepository> repositoryProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public SendTK10DataToUseCase get() {
    // Draws a fresh value from every provider per call, so each returned use case holds its own
    // content and key fields.
    return new SendTK10DataToUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get(), tk10BluetoothControllerProvider.get());
  }

  /**
   * Builds the use case from values already resolved, bypassing the providers.
   */
  public static SendTK10DataToUseCase newSendTK10DataToUseCase(
      ThreadExecutor threadExecutorProvider, PostExecutionThread postExecutionThreadProvider,
      TK10DeviceRepository repositoryProvider,
      TK10BluetoothController tk10BluetoothControllerProvider) {
    return new SendTK10DataToUseCase(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider, tk10BluetoothControllerProvider);
  }
}
