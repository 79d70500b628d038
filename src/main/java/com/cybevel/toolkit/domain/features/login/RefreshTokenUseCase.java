/*
 * Renews the current user session without new login data. It switches to the refreshed endpoint
 * URL, asks for a refreshed token, and refreshes the session with the token's expiry if the token
 * reports success. A failed token ends the stream with UserNotAuthorizedException, the same error
 * thrown by LoginUseCase.
 */
package com.cybevel.toolkit.domain.features.login;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class RefreshTokenUseCase extends Interactor {

    private final AppConfigRepository appConfigRepository;
    private final UserSessionRepository userSessionRepository;
    private final AlfaRepository alfaRepository;

    @Inject
    public RefreshTokenUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        AppConfigRepository appConfigRepository, UserSessionRepository userSessionRepository,
                                AlfaRepository alfaRepository) {
        super(threadExecutor, postExecutionThread);
        this.appConfigRepository = appConfigRepository;
        this.userSessionRepository = userSessionRepository;
        this.alfaRepository = alfaRepository;
    }

    @Override
    public void execute(Subscriber subscriber) {
        super.execute(subscriber);
    }

    @Override
    protected Observable<UserSession> buildUseCaseObservable() {
        // defer rebuilds the chain for each subscription, and each flatMap waits for the previous
        // step's emission, so the refreshed-token request never starts before the endpoint call
        // emits.
        return Observable.defer(() -> alfaRepository.setRefreshedEndpointUrl()
                .flatMap(aBoolean -> userSessionRepository.getRefreshedToken()
                .flatMap(token -> {
                    if (token.isSuccess()) {
                        return userSessionRepository.refreshUserSession(token.getExpiresIn());
                    } else {
                        return Observable.error(new UserNotAuthorizedException());
                    }
                }
                )));
    }
}
