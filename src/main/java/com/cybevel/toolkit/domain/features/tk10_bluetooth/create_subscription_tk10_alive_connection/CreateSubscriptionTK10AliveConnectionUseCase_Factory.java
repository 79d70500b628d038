/*
 * Builds CreateSubscriptionTK10AliveConnectionUseCase instances for Dagger from three javax.inject
 * providers. create wraps the providers in a factory. Each get call goes through provideInstance,
 * which resolves every provider once and calls the protected constructor, so each get yields a new
 * use case. newCreateSubscriptionTK10AliveConnectionUseCase skips the providers and takes
 * dependencies that are already resolved.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSubscriptionTK10AliveConnectionUseCase_Factory implements Factory<CreateSubscriptionTK10AliveConnectionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * The providers are stored but not resolved here, so no dependency is created until get is
   * called.
   */
  public CreateSubscriptionTK10AliveConnectionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public CreateSubscriptionTK10AliveConnectionUseCase get() {
    return provideInstance(threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * Providers are resolved in constructor order: the thread executor, then the post-execution
   * thread, then the controller.
   */
  public static CreateSubscriptionTK10AliveConnectionUseCase provideInstance(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new CreateSubscriptionTK10AliveConnectionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
  }

  public static CreateSubscriptionTK10AliveConnectionUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new CreateSubscriptionTK10AliveConnectionUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * Does the same construction as provideInstance, for callers that already hold the dependency
   * objects rather than providers.
   */
  public static CreateSubscriptionTK10AliveConnectionUseCase newCreateSubscriptionTK10AliveConnectionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    return new CreateSubscriptionTK10AliveConnectionUseCase(threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
