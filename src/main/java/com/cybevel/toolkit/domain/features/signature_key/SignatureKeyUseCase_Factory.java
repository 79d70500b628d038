/*
 * Dagger Factory for SignatureKeyUseCase, built from three providers kept in final fields. get
 * asks each provider for a value and passes the three values to newSignatureKeyUseCase, so each
 * call returns a new use case. Whether the dependencies inside it are shared depends on the
 * providers.
 */
package com.cybevel.toolkit.domain.features.signature_key;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureKeyUseCase_Factory implements Factory<SignatureKeyUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<SignatureKeyRepository> repositoryProvider;

  public SignatureKeyUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<SignatureKeyRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignatureKeyUseCase get() {
    return newSignatureKeyUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  /**
   * Static and in the same package, so it can call the protected constructor; code that already
   * holds an executor, a thread and a repository can build one without providers.
   */
  public static SignatureKeyUseCase newSignatureKeyUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SignatureKeyRepository repository) {
    return new SignatureKeyUseCase(threadExecutor, postExecutionThread, repository);
  }
}
