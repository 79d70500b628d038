/*
 * Dagger Factory for CloseTK10BluetoothConnectionUseCase. The constructor stores three Providers,
 * and get resolves them and passes the values to the static
 * newCloseTK10BluetoothConnectionUseCase. The static create builds a factory from providers
 * without reading them.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseTK10BluetoothConnectionUseCase_Factory implements Factory<CloseTK10BluetoothConnectionUseCase> {
  /**
   * Read in get on every call, not cached by this factory.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public CloseTK10BluetoothConnectionUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public CloseTK10BluetoothConnectionUseCase get() {
    // Each call reads the thread executor, post-execution thread and controller providers in that
    // order and returns a new use case.
    return newCloseTK10BluetoothConnectionUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Only wraps the providers; they are read later, when get runs.
   */
  public static CloseTK10BluetoothConnectionUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new CloseTK10BluetoothConnectionUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * For callers that already hold the dependencies; this is also where get sends its resolved
   * values.
   */
  public static CloseTK10BluetoothConnectionUseCase newCloseTK10BluetoothConnectionUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new CloseTK10BluetoothConnectionUseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
