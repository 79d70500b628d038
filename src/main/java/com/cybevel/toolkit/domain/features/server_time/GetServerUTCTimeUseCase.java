/*
 * Exposes the server time lookup as an Interactor. The constructor hands the two threading objects
 * to the superclass and keeps the TimeRepository. buildUseCaseObservable returns the repository's
 * getTime stream unchanged and uses no arguments or stored input of its own.
 */
package com.cybevel.toolkit.domain.features.server_time;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.TimeRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetServerUTCTimeUseCase extends Interactor {

    private final TimeRepository timeRepository;

    @Inject
    protected GetServerUTCTimeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TimeRepository timeRepository) {
        super(threadExecutor, postExecutionThread);
        this.timeRepository = timeRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return timeRepository.getTime();
    }
}
