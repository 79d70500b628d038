/*
 * Supplies the ThreadExecutor binding by handing a JobExecutor from its provider to
 * AppModule.provideThreadExecutor and returning the module's result, which must not be null.
 */
package com.cybevel.toolkit.internal.di;

import com.cybevel.toolkit.data.executor.JobExecutor;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AppModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public AppModule_ProvideThreadExecutorFactory(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  /**
   * Holds no cache: each call asks the provider again and reruns the module method, so whether one
   * executor is shared depends on the provider passed in.
   */
  @Override
  public ThreadExecutor get() {
    return provideInstance(module, jobExecutorProvider);
  }

  public static ThreadExecutor provideInstance(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return proxyProvideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static AppModule_ProvideThreadExecutorFactory create(AppModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new AppModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  public static ThreadExecutor proxyProvideThreadExecutor(AppModule instance,
      JobExecutor jobExecutor) {
    // A null from provideThreadExecutor fails here with a NullPointerException and never reaches
    // injected classes.
    return Preconditions.checkNotNull(instance.provideThreadExecutor(jobExecutor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
