/*
 * Dagger Factory for CheckTK10FirmwareUpdateUseCase. The providers from the constructor are only
 * read inside get, which passes their values to the static newCheckTK10FirmwareUpdateUseCase. The
 * static create is the provider-based way to get a factory, and the static new method suits
 * callers that already hold the dependencies.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.check_tk10_firmware_update;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTK10FirmwareUpdateUseCase_Factory implements Factory<CheckTK10FirmwareUpdateUseCase> {
  /**
   * Read in get on every call, so this factory holds no resolved executor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public CheckTK10FirmwareUpdateUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public CheckTK10FirmwareUpdateUseCase get() {
    // Returns a new use case each time and reads every provider again on each call.
    return newCheckTK10FirmwareUpdateUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Wraps the providers in a factory; none is read until that factory's get is called.
   */
  public static CheckTK10FirmwareUpdateUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new CheckTK10FirmwareUpdateUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * Builds the use case straight from resolved values; get sends its provider results here.
   */
  public static CheckTK10FirmwareUpdateUseCase newCheckTK10FirmwareUpdateUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new CheckTK10FirmwareUpdateUseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
