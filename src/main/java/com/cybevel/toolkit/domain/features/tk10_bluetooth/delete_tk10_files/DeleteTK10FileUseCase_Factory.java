/*
 * Supplies DeleteTK10FileUseCase objects to Dagger through three providers: a thread executor, a
 * post-execution thread and the TK10 controller. get delegates to the static provideInstance,
 * which resolves each provider and calls the protected constructor, so each get call builds a
 * separate use case. create builds the factory itself, and newDeleteTK10FileUseCase constructs
 * directly from resolved objects.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.delete_tk10_files;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteTK10FileUseCase_Factory implements Factory<DeleteTK10FileUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Only keeps the providers; nothing is resolved until get runs.
   */
  public DeleteTK10FileUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public DeleteTK10FileUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  public static DeleteTK10FileUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    // Each provider's get is called once per instance, in constructor-parameter order.
    return new DeleteTK10FileUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
  }

  public static DeleteTK10FileUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new DeleteTK10FileUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * This bypasses the providers for callers that already hold the three dependencies.
   */
  public static DeleteTK10FileUseCase newDeleteTK10FileUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    return new DeleteTK10FileUseCase(threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
