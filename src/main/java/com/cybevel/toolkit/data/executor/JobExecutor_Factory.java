/*
 * Dagger factory for JobExecutor: every get or provideInstance call builds a new JobExecutor with
 * its own thread pool, and create returns the single shared factory.
 */
package com.cybevel.toolkit.data.executor;

import dagger.internal.Factory;

public final class JobExecutor_Factory implements Factory<JobExecutor> {
  private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();

  @Override
  public JobExecutor get() {
    return provideInstance();
  }

  public static JobExecutor provideInstance() {
    return new JobExecutor();
  }

  public static JobExecutor_Factory create() {
    return INSTANCE;
  }
}
