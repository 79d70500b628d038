package com.cybevel.toolkit.domain.interactor;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Abstract class for a UseCase (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case in the
 * application should implement this contract).
 * <p>
 * By convention each UseCase implementation will return the result using a {@link Subscriber}
 * that will execute its job in a background thread and will post the result in the calling thread.
 */
@SuppressWarnings("unused")
public abstract class Interactor<T> {

    /**
     * Starts as an empty subscription rather than null, so unsubscribe() can be called before the
     * first execute().
     */
    private Subscription subscription = Subscriptions.empty();
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    protected Interactor(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link Interactor}.
     */
    protected abstract Observable buildUseCaseObservable();

    /**
     * Executes the current interactor.
     *
     * @param useCaseSubscriber The guy who will be listen to the observable build
     * with {@link #buildUseCaseObservable()}.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        // Each call replaces the stored subscription, so unsubscribe() can then reach only the
        // latest one. Work runs on threadExecutor and results arrive on the post-execution
        // scheduler.
        this.subscription = this.buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    /**
     * Unsubscribes from current {@link Subscription}.
     */
    public void unsubscribe() {
        // Unsubscribing runs on a new thread, so this method returns before teardown ends and
        // errors are only printed.
        final Subscription current = this.subscription;
        if (!current.isUnsubscribed()) {
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Releases the subscription held when unsubscribe() was called, so a later
                        // execute() is not affected.
                        current.unsubscribe();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            })).start();
        }
    }
}
