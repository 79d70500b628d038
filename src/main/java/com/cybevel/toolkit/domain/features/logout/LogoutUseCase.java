/*
 * Logs the user out by running three clean-up calls and combining their Boolean results into one.
 * The calls clear the app configuration, end the current user session and remove the session
 * parameters.
 */
package com.cybevel.toolkit.domain.features.logout;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.SessionParamsRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class LogoutUseCase extends Interactor {

    private final AppConfigRepository appConfigRepository;
    private final UserSessionRepository userSessionRepository;
    private final SessionParamsRepository sessionParamsRepository;

    @Inject
    public LogoutUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                         AppConfigRepository appConfigRepository,
                         UserSessionRepository userSessionRepository,
                         SessionParamsRepository sessionParamsRepository) {
        super(threadExecutor, postExecutionThread);
        this.appConfigRepository = appConfigRepository;
        this.userSessionRepository = userSessionRepository;
        this.sessionParamsRepository = sessionParamsRepository;
    }

    /**
     * Needs no input, because each clean-up call acts on whatever the repositories currently hold.
     */
    public void execute(DefaultSubscriber subscriber) {
        super.execute(subscriber);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // zip waits for one item from each of the three observables and emits true only if all
        // three are true, so true, false, true gives false. If any source fails, the error reaches
        // the subscriber. If one completes without emitting, zip completes with no result.
        return Observable.defer(() -> Observable.zip(appConfigRepository.clearAppConfig(),
                userSessionRepository.finishCurrentUserSession(),
                sessionParamsRepository.removeSessionParams(),
                (aBoolean, aBoolean2, aBoolean3) -> aBoolean && aBoolean2 && aBoolean3));
    }

}
