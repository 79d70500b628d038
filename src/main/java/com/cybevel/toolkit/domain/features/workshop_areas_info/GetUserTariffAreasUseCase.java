/*
 * Wraps the repository's tariff areas in an RxJava use case. The constructor passes the two
 * executors to the Interactor base and keeps the repository. buildUseCaseObservable returns a lazy
 * call to that repository.
 */
package com.cybevel.toolkit.domain.features.workshop_areas_info;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.user_info.Areas;
import com.cybevel.toolkit.domain.repository.AreasRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class GetUserTariffAreasUseCase extends Interactor {

    private final AreasRepository areasRepository;

    @Inject
    protected GetUserTariffAreasUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AreasRepository areasRepository) {
        super(threadExecutor, postExecutionThread);
        this.areasRepository = areasRepository;
    }

    /**
     * Passes the subscriber straight to the Interactor base; there is no argument to store, since
     * getTariffAreas takes none.
     */
    public void execute(DefaultSubscriber useCaseSubscriber) {
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable<Areas> buildUseCaseObservable() {
        // defer calls getTariffAreas only on subscription, and again on each new subscription.
        return Observable.defer(areasRepository::getTariffAreas);
    }
}
