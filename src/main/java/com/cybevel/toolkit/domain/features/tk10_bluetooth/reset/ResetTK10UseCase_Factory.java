/*
 * Dagger Factory for ResetTK10UseCase. Three Providers are held from construction. get resolves
 * them in constructor order and creates the instance through the static newResetTK10UseCase, which
 * calls the protected constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.reset;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResetTK10UseCase_Factory implements Factory<ResetTK10UseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public ResetTK10UseCase_Factory(
      Provider<ThreadExecutor> provideThreadExecutorProvider,
      Provider<PostExecutionThread> providePostExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public ResetTK10UseCase get() {
    // Nothing is cached, so each call returns a fresh use case built from whatever the providers
    // return at that moment.
    return newResetTK10UseCase(
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Lets same-package code build the use case directly with known dependencies, bypassing the
   * providers.
   */
  public static ResetTK10UseCase newResetTK10UseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new ResetTK10UseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
