/*
 * Runs a password change as a use case: the caller passes a request and a subscriber to execute,
 * the request is kept in a field, and the base Interactor's execute then runs with the subscriber,
 * while buildUseCaseObservable hands the stored request to the repository's changePassword and
 * returns its Observable of ChangePasswordResponse.
 */
package com.cybevel.toolkit.domain.features.change_password;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.change_password.ChangePasswordRequest;
import com.cybevel.toolkit.domain.model.change_password.ChangePasswordResponse;
import com.cybevel.toolkit.domain.repository.ChangePasswordRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class ChangePasswordUseCase extends Interactor {
    private ChangePasswordRequest request;
    private final ChangePasswordRepository repository;

    @Inject
    protected ChangePasswordUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread, ChangePasswordRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void execute(ChangePasswordRequest request, DefaultSubscriber subscriber) {
        // Stored before super.execute because buildUseCaseObservable takes no arguments and reads
        // this field; a later execute call replaces it.
        this.request = request;
        super.execute(subscriber);
    }

    @Override
    protected Observable<ChangePasswordResponse> buildUseCaseObservable() {
        return repository.changePassword(this.request);
    }
}
