/*
 * Builds OrdersUseCase instances for Dagger. The factory keeps one Provider per constructor
 * argument, and on each get it pulls a value from every provider and calls the constructor through
 * a static helper.
 */
package com.cybevel.toolkit.domain.features.orders;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersUseCase_Factory implements Factory<OrdersUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<OrdersRepository> repositoryProvider;

  public OrdersUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<OrdersRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrdersUseCase get() {
    // Creates a new OrdersUseCase on every call. Whether the executor, thread and repository are
    // shared between instances depends on how their providers are bound.
    return newOrdersUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static OrdersUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<OrdersRepository> repositoryProvider) {
    // Only stores the providers; none is queried until get is called.
    return new OrdersUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * A static helper that reaches the protected constructor from this package and can be used
   * without any providers.
   */
  public static OrdersUseCase newOrdersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, OrdersRepository repository) {
    return new OrdersUseCase(threadExecutor, postExecutionThread, repository);
  }
}
