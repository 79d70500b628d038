/*
 * Supplies OrdersRepository from AppModule.ordersRepository, given an OrdersDataRepository
 * resolved from repositoryProvider. Requests enter at get and pass through provideInstance, where
 * the provider is read. They end in proxyOrdersRepository, which makes the module call and checks
 * for null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.repository.orders.OrdersDataRepository;
import com.cybevel.toolkit.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_OrdersRepositoryFactory implements Factory<OrdersRepository> {
  private final AppModule module;

  private final Provider<OrdersDataRepository> repositoryProvider;

  public AppModule_OrdersRepositoryFactory(AppModule module,
      Provider<OrdersDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrdersRepository get() {
    // Each call fetches afresh through the whole chain. This class caches nothing.
    return provideInstance(module, repositoryProvider);
  }

  public static OrdersRepository provideInstance(AppModule module,
      Provider<OrdersDataRepository> repositoryProvider) {
    return proxyOrdersRepository(module, repositoryProvider.get());
  }

  public static AppModule_OrdersRepositoryFactory create(AppModule module,
      Provider<OrdersDataRepository> repositoryProvider) {
    // Only wraps its arguments. Nothing is resolved until get is called.
    return new AppModule_OrdersRepositoryFactory(module, repositoryProvider);
  }

  public static OrdersRepository proxyOrdersRepository(AppModule instance,
      OrdersDataRepository repository) {
    // If ordersRepository returns null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.ordersRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
