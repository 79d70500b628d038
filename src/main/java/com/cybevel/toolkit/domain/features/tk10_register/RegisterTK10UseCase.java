/*
 * Registers a TK10 through the repository with an id and a maximum number of offline downloads;
 * execute stores both in fields before starting the inherited execution, and the deferred
 * observable reads them from there.
 */
package com.cybevel.toolkit.domain.features.tk10_register;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.RegisterTK10Repository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class RegisterTK10UseCase extends Interactor {
    private String id;
    private int maxOfflineDownloads;
    RegisterTK10Repository repository;

    @Inject
    public RegisterTK10UseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               RegisterTK10Repository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void execute(String id, int maxOfflineDownloads, Subscriber UseCaseSubscriber) {
        this.id = id;
        this.maxOfflineDownloads = maxOfflineDownloads;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // defer reads id and maxOfflineDownloads at subscription time, so a later execute call
        // that overwrites them before subscription changes what is sent.
        return Observable.defer(() -> repository.registerTK10(id, maxOfflineDownloads));
    }
}
