/*
 * Supplies session params to the Interactor base class as an Observable. The fromMemory flag
 * chooses between the stored copy and the repository's getSessionParams stream; execute adds
 * nothing and passes the subscriber straight to the superclass.
 */
package com.cybevel.toolkit.domain.features.session_params;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetSessionParamsUseCase extends Interactor {

    SessionParamsRepository sessionParamsRepository;
    /**
     * Chooses the source in buildUseCaseObservable; a boolean field starts false, so the
     * repository stream is used unless the flag is set to true.
     */
    private boolean fromMemory;

    @Inject
    public GetSessionParamsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SessionParamsRepository sessionParamsRepository) {
        super(threadExecutor, postExecutionThread);
        this.sessionParamsRepository = sessionParamsRepository;
    }

    @Override
    public void execute(Subscriber UseCaseSubscriber) {
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable<SessionParams> buildUseCaseObservable() {
        // The stored branch reads storage at build time through just, while defer makes the other
        // branch call getSessionParams again at each subscription.
        return fromMemory ? Observable.just(sessionParamsRepository.getSessionParamsFromStorage()) : Observable.<SessionParams>defer(() -> sessionParamsRepository.getSessionParams());
    }
}
