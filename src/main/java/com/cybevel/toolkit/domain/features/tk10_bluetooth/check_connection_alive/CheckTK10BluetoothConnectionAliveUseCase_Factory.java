/*
 * Dagger Factory for CheckTK10BluetoothConnectionAliveUseCase. The constructor keeps three
 * Providers; get resolves them and passes the results to the static
 * newCheckTK10BluetoothConnectionAliveUseCase, which calls the use case constructor. The static
 * create builds a factory from providers without resolving any of them.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTK10BluetoothConnectionAliveUseCase_Factory implements Factory<CheckTK10BluetoothConnectionAliveUseCase> {
  /**
   * Read in get on every call, not cached by this factory.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public CheckTK10BluetoothConnectionAliveUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public CheckTK10BluetoothConnectionAliveUseCase get() {
    // Each call gives a new use case; the providers are read in constructor order: thread
    // executor, post-execution thread, then controller.
    return newCheckTK10BluetoothConnectionAliveUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Returns a factory that only holds the providers; they are first read on that factory's get.
   */
  public static CheckTK10BluetoothConnectionAliveUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new CheckTK10BluetoothConnectionAliveUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * For callers that already hold the three dependencies; get also goes through here after
   * resolving its providers.
   */
  public static CheckTK10BluetoothConnectionAliveUseCase newCheckTK10BluetoothConnectionAliveUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new CheckTK10BluetoothConnectionAliveUseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
