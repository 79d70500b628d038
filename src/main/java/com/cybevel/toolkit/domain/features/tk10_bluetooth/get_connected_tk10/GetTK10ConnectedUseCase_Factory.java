/*
 * Supplies GetTK10ConnectedUseCase to Dagger as a Factory. Three Providers are captured in the
 * constructor. get resolves them in the order thread executor, post-execution thread, controller,
 * then delegates to the static newGetTK10ConnectedUseCase for construction.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTK10ConnectedUseCase_Factory implements Factory<GetTK10ConnectedUseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public GetTK10ConnectedUseCase_Factory(
      Provider<ThreadExecutor> provideThreadExecutorProvider,
      Provider<PostExecutionThread> providePostExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public GetTK10ConnectedUseCase get() {
    // No instance is cached, so every get yields a distinct use case, even when the providers
    // return the same executors and controller.
    return newGetTK10ConnectedUseCase(
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Being public and static, this lets callers outside the package reach the protected constructor
   * without going through the providers.
   */
  public static GetTK10ConnectedUseCase newGetTK10ConnectedUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new GetTK10ConnectedUseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
