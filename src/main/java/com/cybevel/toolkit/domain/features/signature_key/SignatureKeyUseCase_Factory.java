package com.cybevel.toolkit.domain.features.signature_key;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;

import dagger.internal.Factory;

/**
 * Creates the use case with the given executors and repository.
 */
public final class SignatureKeyUseCase_Factory implements Factory<SignatureKeyUseCase> {
  public static SignatureKeyUseCase newSignatureKeyUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, SignatureKeyRepository repository) {
    // Reaches the protected constructor through package access.
    return new SignatureKeyUseCase(threadExecutor, postExecutionThread, repository);
  }
}
