/*
 * Sends a log text through the email manager on the interactor's executor. execute stores the log
 * and then starts the base interactor, whose observable comes from buildUseCaseObservable passing
 * that stored text to the email manager.
 */
package com.cybevel.toolkit.domain.features.email;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.EmailManager;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SendLogByEmailUseCase extends Interactor {

    private final EmailManager emailManager;
    /**
     * Log text from the latest execute call; each call replaces it.
     */
    private String log;

    @Inject
    public SendLogByEmailUseCase(ThreadExecutor globalThreadExecutor, PostExecutionThread postExecutionThread,
                                 EmailManager emailManager) {
        super(globalThreadExecutor, postExecutionThread);
        this.emailManager = emailManager;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return emailManager.sendLogByEmail(log);
    }

    public void execute(String log, DefaultSubscriber useCaseSubscriber) {
        this.log = log;
        super.execute(useCaseSubscriber);
    }
}
