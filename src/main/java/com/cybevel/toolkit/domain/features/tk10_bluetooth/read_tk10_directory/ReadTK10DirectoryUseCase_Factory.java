/*
 * Creates ReadTK10DirectoryUseCase for Dagger via the Factory interface. The constructor keeps
 * three Providers. get resolves them and passes the results to the static
 * newReadTK10DirectoryUseCase. The path is not among these dependencies; it is supplied later
 * through the use case's execute.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.read_tk10_directory;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReadTK10DirectoryUseCase_Factory implements Factory<ReadTK10DirectoryUseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public ReadTK10DirectoryUseCase_Factory(
      Provider<ThreadExecutor> provideThreadExecutorProvider,
      Provider<PostExecutionThread> providePostExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public ReadTK10DirectoryUseCase get() {
    // Each get builds a new instance whose path field starts null, so a path set on one instance
    // never carries over to another.
    return newReadTK10DirectoryUseCase(
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Public static route to the protected constructor for same-package construction with explicit
   * dependencies.
   */
  public static ReadTK10DirectoryUseCase newReadTK10DirectoryUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new ReadTK10DirectoryUseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
