/*
 * Supplies an RxJava Scheduler, which each use case passes to the Interactor base constructor.
 */
package com.cybevel.toolkit.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
