package com.cybevel.toolkit.data.executor;

import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs the use cases' work on a pool of background threads. The pool grows as needed, so a use
 * case that waits on a Bluetooth answer does not hold up the others.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

  private final ExecutorService threadPool;

  @Inject
  public JobExecutor() {
    threadPool = Executors.newCachedThreadPool(runnable -> {
      Thread thread = new Thread(runnable, "toolkit_job");
      thread.setDaemon(true);
      return thread;
    });
  }

  @Override public void execute(Runnable runnable) {
    threadPool.execute(runnable);
  }
}
