/*
 * Implements Dagger's Factory for the user-validation use case with a get() that always throws. A
 * static method constructs the use case directly.
 */
package com.cybevel.toolkit.domain.features.validate;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

public final class ValidateUserUseCase_Factory implements Factory<ValidateUserUseCase> {
    @Override
    public ValidateUserUseCase get() {
        // Obtaining the use case through get() fails with a RuntimeException; use the static
        // method.
        throw new RuntimeException("Cannot inject ValidateUserUseCase instances");
    }

    public static ValidateUserUseCase newValidateUserUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            UserSessionRepository userSessionRepository) {
        // Forwards the executors and session repository in the constructor's order.
        return new ValidateUserUseCase(threadExecutor, postExecutionThread, userSessionRepository);
    }
}
