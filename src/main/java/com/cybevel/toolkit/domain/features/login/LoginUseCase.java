/*
 * Logs a user in by chaining repository calls in a fixed order. It sets the endpoint URL from the
 * login data, requests a token for the converted user, and then loads the toolkit configuration.
 * The token is checked only after the configuration arrives. A successful token starts a user
 * session, which is emitted to the subscriber, while a failed one ends the stream with
 * UserNotAuthorizedException.
 */
package com.cybevel.toolkit.domain.features.login;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.login.UserLogin;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class LoginUseCase extends Interactor {

    private final AppConfigRepository appConfigRepository;
    private final UserSessionRepository userSessionRepository;
    private final AlfaRepository alfaRepository;
    /**
     * Set by execute and read inside the deferred chain, so it must hold the login before
     * subscription.
     */
    private UserLogin userLogin;

    @Inject
    public LoginUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        AppConfigRepository appConfigRepository, UserSessionRepository userSessionRepository,
                        AlfaRepository alfaRepository) {
        super(threadExecutor, postExecutionThread);
        this.appConfigRepository = appConfigRepository;
        this.userSessionRepository = userSessionRepository;
        this.alfaRepository = alfaRepository;
    }

    public void execute(UserLogin userName, DefaultSubscriber subscriber) {
        userLogin = userName;
        super.execute(subscriber);
    }

    @Override
    protected Observable<UserSession> buildUseCaseObservable() {
        // Each flatMap starts its step only after the previous one emits, so the endpoint call
        // emits before the token request begins, and the token arrives before the configuration
        // load begins.
        return Observable.defer(() -> alfaRepository.setEndpointUrl(userLogin)
                .flatMap(aBoolean -> userSessionRepository.getToken(userLogin.transformToAlfaUser())
                .flatMap(token ->
                        appConfigRepository.loadToolkitConfig().flatMap(onServerToolkitConfig -> {
                            // On success, the token's expiry and the original login are passed to
                            // startUserSession, and the session it emits becomes the result.
                            if (token.isSuccess()) {
                                return userSessionRepository.startUserSession(userLogin, token.getExpiresIn());
                            } else {
                                return Observable.error(new UserNotAuthorizedException());
                            }
                        })
        )));
    }
}
