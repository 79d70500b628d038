/*
 * Dagger factory for UpdateTK10FirmwareUseCase, wiring thread executor, post-execution thread and
 * controller providers into the protected constructor, which it can reach from the same package.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UpdateTK10FirmwareUseCase_Factory implements Factory<UpdateTK10FirmwareUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Controller provider; the firmware stream is later handed to the controller it yields.
   */
  private final Provider<TK10BluetoothController> tK10BluetoothControllerProvider;

  public UpdateTK10FirmwareUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tK10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tK10BluetoothControllerProvider = tK10BluetoothControllerProvider;
  }

  @Override
  public UpdateTK10FirmwareUseCase get() {
    // Each call resolves all three providers again and returns a new use case, so separate updates
    // each keep their own input stream field.
    return new UpdateTK10FirmwareUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tK10BluetoothControllerProvider.get());
  }

  /**
   * Direct construction from ready values, skipping the providers entirely; argument order follows
   * the constructor.
   */
  public static UpdateTK10FirmwareUseCase newUpdateTK10FirmwareUseCase(
      ThreadExecutor threadExecutorProvider, PostExecutionThread postExecutionThreadProvider,
      TK10BluetoothController tK10BluetoothControllerProvider) {
    return new UpdateTK10FirmwareUseCase(threadExecutorProvider, postExecutionThreadProvider, tK10BluetoothControllerProvider);
  }
}
