/*
 * Creates ReadTK10FileConfigUseCase objects for Dagger from providers of the thread executor, the
 * post-execution thread and the TK10 controller. create returns a factory around those providers.
 * get calls provideInstance, which resolves each provider and invokes the protected constructor,
 * so each get returns a separate use case with its own buffer and callback fields.
 * newReadTK10FileConfigUseCase is the direct path for already resolved dependencies.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.file_config;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadTK10FileConfigUseCase_Factory implements Factory<ReadTK10FileConfigUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Stores the providers without calling them; resolution waits for get.
   */
  public ReadTK10FileConfigUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public ReadTK10FileConfigUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  public static ReadTK10FileConfigUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    // Resolves the three providers once each, in the order the constructor expects.
    return new ReadTK10FileConfigUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
  }

  public static ReadTK10FileConfigUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new ReadTK10FileConfigUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * The same construction as provideInstance, minus the providers.
   */
  public static ReadTK10FileConfigUseCase newReadTK10FileConfigUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    return new ReadTK10FileConfigUseCase(threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
