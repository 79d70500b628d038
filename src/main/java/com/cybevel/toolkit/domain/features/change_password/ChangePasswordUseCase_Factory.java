/*
 * Dagger factory for ChangePasswordUseCase: it holds one Provider per constructor argument and, on
 * get, pulls a thread executor, a post-execution thread and a repository from them to build the
 * use case.
 */
package com.cybevel.toolkit.domain.features.change_password;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.ChangePasswordRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ChangePasswordRepository> repositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ChangePasswordRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return new ChangePasswordUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /** Proxies {@link ChangePasswordUseCase#ChangePasswordUseCase(ThreadExecutor, PostExecutionThread, ChangePasswordRepository)}. */
  public static ChangePasswordUseCase newChangePasswordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ChangePasswordRepository repository) {
    return new ChangePasswordUseCase(threadExecutor, postExecutionThread, repository);
  }
}
