/*
 * Fetches an AltaTaxiUrl from AlfaRepository for the current user session. It takes no input other
 * than the session, so callers use the Interactor's own execute. buildUseCaseObservable chains the
 * session lookup into the URL request.
 */
package com.cybevel.toolkit.domain.features.register_taxi;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.alta_taxi.AltaTaxiUrl;
import com.cybevel.toolkit.domain.repository.AlfaRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetRegisterTaxiUrlUseCase extends Interactor {
    private final UserSessionRepository userSessionRepository;
    private final AlfaRepository alfaRepository;

    @Inject
    public GetRegisterTaxiUrlUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     UserSessionRepository userSessionRepository,
                                     AlfaRepository alfaRepository) {
        super(threadExecutor, postExecutionThread);
        this.userSessionRepository = userSessionRepository;
        this.alfaRepository = alfaRepository;
    }

    @Override
    protected Observable<AltaTaxiUrl> buildUseCaseObservable() {

        // defer delays the session lookup until subscription, so each subscription sees the
        // session current at that moment.
        return Observable.defer(() ->
                userSessionRepository.getCurrentUserSession().flatMap(userSession -> {
                    // Each emitted session is turned into its own URL request through flatMap.
                    return alfaRepository.getRegisterTaxiUrl(userSession);
                }));
    }
}
