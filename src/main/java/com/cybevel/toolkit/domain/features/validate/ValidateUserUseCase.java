/*
 * Validates the current user through the session repository and exposes the resulting Boolean
 * stream as an Interactor use case.
 */
package com.cybevel.toolkit.domain.features.validate;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import javax.inject.Inject;

import rx.Observable;

public class ValidateUserUseCase extends Interactor {

    private UserSessionRepository userSessionRepository;

    @Inject
    protected ValidateUserUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserSessionRepository userSessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.userSessionRepository = userSessionRepository;

    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // Not deferred: validate() is called each time this method runs, and its
        // Observable<Boolean> is returned as is.
        return userSessionRepository.validate();
    }
}
