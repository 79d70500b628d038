/*
 * Dagger factory that builds GetDeviceInfoUseCase from three providers. create stores the
 * providers, and get resolves one value from each and passes them to the static helper. The helper
 * calls the protected constructor, which is visible because both classes share a package.
 */
package com.cybevel.toolkit.domain.features.devices;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.DeviceInfoRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetDeviceInfoUseCase_Factory implements Factory<GetDeviceInfoUseCase> {
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;
  private final Provider<DeviceInfoRepository> repositoryProvider;

  public GetDeviceInfoUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<DeviceInfoRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceInfoUseCase get() {
    // Each call resolves every provider again and returns a new instance; nothing is cached.
    return newGetDeviceInfoUseCase(executorProvider.get(), threadProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the providers without resolving them.
   */
  public static GetDeviceInfoUseCase_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<DeviceInfoRepository> repositoryProvider) {
    return new GetDeviceInfoUseCase_Factory(executorProvider, threadProvider, repositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved.
   */
  public static GetDeviceInfoUseCase newGetDeviceInfoUseCase(ThreadExecutor executor, PostExecutionThread thread,
      DeviceInfoRepository repository) {
    return new GetDeviceInfoUseCase(executor, thread, repository);
  }
}
