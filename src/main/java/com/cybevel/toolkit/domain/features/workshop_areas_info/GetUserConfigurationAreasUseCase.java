/*
 * Wraps the repository's configuration areas in an RxJava use case. The constructor passes the two
 * executors to the Interactor base and keeps the repository. buildUseCaseObservable hands back a
 * lazy call to that repository.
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

public class GetUserConfigurationAreasUseCase extends Interactor {

    private final AreasRepository areasRepository;

    @Inject
    protected GetUserConfigurationAreasUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AreasRepository areasRepository) {
        super(threadExecutor, postExecutionThread);
        this.areasRepository = areasRepository;
    }

    /**
     * Passes the subscriber unchanged to the Interactor base; nothing is stored, because the
     * repository call takes no input.
     */
    public void execute(DefaultSubscriber useCaseSubscriber) {
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable<Areas> buildUseCaseObservable() {
        // defer waits to call getConfigurationAreas until something subscribes, and calls it again
        // for each subscription, so building the observable does no repository work.
        return Observable.defer(areasRepository::getConfigurationAreas);
    }
}
