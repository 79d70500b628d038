/*
 * Lets Dagger build SaveFileConfigUseCase objects from three providers: thread executor,
 * post-execution thread and TK10 controller. The static create wraps the providers in a factory.
 * get forwards to provideInstance, which resolves each provider and calls the protected
 * constructor, so every get gives a new use case with its own rootFolder field.
 * newSaveFileConfigUseCase constructs straight from dependencies that are already resolved.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveFileConfigUseCase_Factory implements Factory<SaveFileConfigUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Holds the providers as given; none is called here.
   */
  public SaveFileConfigUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public SaveFileConfigUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  public static SaveFileConfigUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    // Each provider is resolved once per new instance, in constructor-argument order.
    return new SaveFileConfigUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
  }

  public static SaveFileConfigUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new SaveFileConfigUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * For callers that hold the dependencies themselves, this skips the providers.
   */
  public static SaveFileConfigUseCase newSaveFileConfigUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    return new SaveFileConfigUseCase(threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
