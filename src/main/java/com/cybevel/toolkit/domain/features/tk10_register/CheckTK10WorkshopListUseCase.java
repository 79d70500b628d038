/*
 * Exposes the repository's TK10 workshop-list check as an interactor; the execute override only
 * forwards to Interactor.execute.
 */
package com.cybevel.toolkit.domain.features.tk10_register;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.RegisterTK10Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class CheckTK10WorkshopListUseCase extends Interactor {
    RegisterTK10Repository repository;

    @Inject
    public CheckTK10WorkshopListUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        RegisterTK10Repository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public void execute(Subscriber UseCaseSubscriber) {
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository is called as soon as this method runs, not deferred until subscription as
        // the Bluetooth use cases here are, and its Observable is returned unchanged.
        return repository.checkTK10WorkshopList();
    }


}
