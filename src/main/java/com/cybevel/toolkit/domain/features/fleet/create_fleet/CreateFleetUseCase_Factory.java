/*
 * Builds CreateFleetUseCase instances for dependency injection: each get pulls the two executors
 * and the repository from their providers and passes them to the constructor through the static
 * helper.
 */
package com.cybevel.toolkit.domain.features.fleet.create_fleet;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.CreateFleetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateFleetUseCase_Factory
    implements Factory<CreateFleetUseCase> {
  /**
   * Each dependency is held as a provider, not a value, so it is asked again on every get call;
   * whether that yields a fresh object depends on the provider.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<CreateFleetRepository> repositoryProvider;

  public CreateFleetUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CreateFleetRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateFleetUseCase get() {
    return newCreateFleetUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without
   * providers; get delegates here for its constructor call.
   */
  public static CreateFleetUseCase newCreateFleetUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      CreateFleetRepository repository) {
    return new CreateFleetUseCase(threadExecutor, postExecutionThread, repository);
  }
}
