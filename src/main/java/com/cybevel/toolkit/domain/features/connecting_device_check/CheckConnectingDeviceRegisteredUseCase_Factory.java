/*
 * Dagger factory that builds CheckConnectingDeviceRegisteredUseCase from three providers. create
 * stores the providers, and get pulls one value from each and passes them to the static helper.
 * The helper calls the protected constructor, which it can reach because both classes share a
 * package.
 */
package com.cybevel.toolkit.domain.features.connecting_device_check;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckConnectingDeviceRegisteredUseCase_Factory
    implements Factory<CheckConnectingDeviceRegisteredUseCase> {
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;
  private final Provider<ConnectingDeviceCheckRepository> repositoryProvider;

  public CheckConnectingDeviceRegisteredUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<ConnectingDeviceCheckRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckConnectingDeviceRegisteredUseCase get() {
    // Each get call asks every provider again and returns a new use case instance, so nothing is
    // cached here.
    return newCheckConnectingDeviceRegisteredUseCase(executorProvider.get(), threadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving them; nothing is fetched until
   * get is called.
   */
  public static CheckConnectingDeviceRegisteredUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<ConnectingDeviceCheckRepository> repositoryProvider) {
    return new CheckConnectingDeviceRegisteredUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, without going
   * through providers.
   */
  public static CheckConnectingDeviceRegisteredUseCase newCheckConnectingDeviceRegisteredUseCase(
      ThreadExecutor executor, PostExecutionThread thread, ConnectingDeviceCheckRepository repository) {
    return new CheckConnectingDeviceRegisteredUseCase(executor, thread, repository);
  }
}
