/*
 * Reads session params from the storage side of SessionParamsRepository and hands them to the
 * Interactor base class as a one-item Observable. The constructor passes the thread executor and
 * post-execution thread to the superclass and keeps the repository.
 */
package com.cybevel.toolkit.domain.features.session_params;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetSessionParamsFromStorageUseCase extends Interactor {

    SessionParamsRepository sessionParamsRepository;

    @Inject
    public GetSessionParamsFromStorageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionParamsRepository sessionParamsRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionParamsRepository = sessionParamsRepository;
    }

    @Override
    protected Observable<SessionParams> buildUseCaseObservable() {
        // Observable.just takes a value that is already computed, so the storage read runs on the
        // thread that calls this method when it is called, not later when a subscriber subscribes.
        return Observable.just(sessionParamsRepository.getSessionParamsFromStorage());
    }
}
