/*
 * Dagger Factory for CheckFreeSpaceUseCase. The three Providers are stored at construction and
 * read only in get. get passes the resolved values to the static newCheckFreeSpaceUseCase, and
 * create wraps providers into a factory without resolving them.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.check_free_space;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFreeSpaceUseCase_Factory implements Factory<CheckFreeSpaceUseCase> {
  /**
   * Read in get on every call, not once when the factory is built.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public CheckFreeSpaceUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public CheckFreeSpaceUseCase get() {
    // Each call reads all three providers and returns a new use case object; this factory keeps no
    // instance.
    return newCheckFreeSpaceUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get runs on the returned factory.
   */
  public static CheckFreeSpaceUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new CheckFreeSpaceUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; get also ends here.
   */
  public static CheckFreeSpaceUseCase newCheckFreeSpaceUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new CheckFreeSpaceUseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
