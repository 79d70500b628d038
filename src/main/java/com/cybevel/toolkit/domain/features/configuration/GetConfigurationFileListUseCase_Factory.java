/*
 * Dagger Factory that builds GetConfigurationFileListUseCase from three providers. get pulls one
 * instance from each provider on every call and passes them to the static creator. That creator
 * calls the use case's protected constructor, which it can reach because both classes share a
 * package. No use case is stored here, so each get returns a new instance.
 */
package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigurationFileListUseCase_Factory implements Factory<GetConfigurationFileListUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetConfigurationFileListUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetConfigurationFileListUseCase get() {
    // Providers are queried in constructor-argument order: thread executor, post-execution thread,
    // then repository.
    return newGetConfigurationFileListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static entry point that lets code create the use case from ready instances instead of
   * providers.
   */
  public static GetConfigurationFileListUseCase newGetConfigurationFileListUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConfigurationRepository configurationRepository) {
    return new GetConfigurationFileListUseCase(
        threadExecutor, postExecutionThread, configurationRepository);
  }
}
