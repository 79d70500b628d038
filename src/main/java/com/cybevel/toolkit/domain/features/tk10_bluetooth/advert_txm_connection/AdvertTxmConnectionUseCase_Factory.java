/*
 * Dagger Factory for AdvertTxmConnectionUseCase. It keeps three Providers from its constructor and
 * reads them only when get is called. get then hands the resolved values to the static
 * newAdvertTxmConnectionUseCase, the same method callers with ready-made dependencies can use. The
 * txm type is not part of construction; it is passed later to the use case's execute.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.advert_txm_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertTxmConnectionUseCase_Factory implements Factory<AdvertTxmConnectionUseCase> {
  /**
   * Read in get on every call, so each use case gets whatever the provider returns at that moment.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public AdvertTxmConnectionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public AdvertTxmConnectionUseCase get() {
    // Gives a new use case on every call, with no caching in this factory.
    return newAdvertTxmConnectionUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Only wraps the providers, and resolves nothing until get.
   */
  public static AdvertTxmConnectionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new AdvertTxmConnectionUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * Builds the use case from resolved values; get sends its provider results through here.
   */
  public static AdvertTxmConnectionUseCase newAdvertTxmConnectionUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new AdvertTxmConnectionUseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
