/*
 * Creates SaveHardwareModelUseCase for dependency injection in two steps: construct with the
 * executors, then set the controller field through the members injector. Each get call repeats
 * both steps with fresh provider lookups.
 */
package com.cybevel.toolkit.domain.features.hardware_model_check;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveHardwareModelUseCase_Factory
    implements Factory<SaveHardwareModelUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Supplies the controller for field injection rather than for the constructor.
   */
  private final Provider<ConnectingDeviceBluetoothController> controllerProvider;

  public SaveHardwareModelUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> controllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SaveHardwareModelUseCase get() {
    SaveHardwareModelUseCase instance = newSaveHardwareModelUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Has to follow construction and precede any execute, or buildUseCaseObservable dereferences a
    // null controller.
    SaveHardwareModelUseCase_MembersInjector.injectController(instance, controllerProvider.get());
    return instance;
  }

  /**
   * Builds an instance without its controller; the caller must inject it before use.
   */
  public static SaveHardwareModelUseCase newSaveHardwareModelUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SaveHardwareModelUseCase(threadExecutor, postExecutionThread);
  }
}
