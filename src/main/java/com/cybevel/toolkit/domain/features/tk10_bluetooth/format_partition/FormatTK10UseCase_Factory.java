/*
 * Creates FormatTK10UseCase objects through Dagger's Factory interface. The constructor only
 * stores three Providers. get draws one value from each and passes them, in constructor order, to
 * the static newFormatTK10UseCase, which calls the protected constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.format_partition;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FormatTK10UseCase_Factory implements Factory<FormatTK10UseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public FormatTK10UseCase_Factory(
      Provider<ThreadExecutor> provideThreadExecutorProvider,
      Provider<PostExecutionThread> providePostExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public FormatTK10UseCase get() {
    // Each call queries all three providers again and builds a new use case, so whether the
    // executors and controller are shared depends only on how those providers are scoped.
    return newFormatTK10UseCase(
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Public static route to the protected constructor, reachable because both classes share a
   * package; lets code elsewhere build the use case with explicit arguments.
   */
  public static FormatTK10UseCase newFormatTK10UseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new FormatTK10UseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
