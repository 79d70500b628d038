/*
 * Implements Dagger's Factory for IsRecconectAllowedUseCase. The constructor stores Providers for
 * the thread executor, post-execution thread and controller. get resolves each one and passes them
 * in that order to newIsRecconectAllowedUseCase, the static method that wraps the protected
 * constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IsRecconectAllowedUseCase_Factory implements Factory<IsRecconectAllowedUseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public IsRecconectAllowedUseCase_Factory(
      Provider<ThreadExecutor> provideThreadExecutorProvider,
      Provider<PostExecutionThread> providePostExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public IsRecconectAllowedUseCase get() {
    // Every call resolves all three providers again and creates a separate use case; sharing
    // happens only if a provider itself returns the same object.
    return newIsRecconectAllowedUseCase(
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Static, public access to the protected constructor from within the same package, for callers
   * that already hold the three dependencies.
   */
  public static IsRecconectAllowedUseCase newIsRecconectAllowedUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new IsRecconectAllowedUseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
