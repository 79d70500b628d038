/*
 * Builds CheckIfDeviceIsWorkshopOwnedUseCase in two steps. First the constructor takes the
 * executors, then the MembersInjector writes the repository into its field. get() does both steps
 * and returns the finished instance.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.WorkshopRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckIfDeviceIsWorkshopOwnedUseCase_Factory implements Factory<CheckIfDeviceIsWorkshopOwnedUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<WorkshopRepository> workshopRepositoryProvider;

  public CheckIfDeviceIsWorkshopOwnedUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WorkshopRepository> workshopRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workshopRepositoryProvider = workshopRepositoryProvider;
  }

  @Override
  public CheckIfDeviceIsWorkshopOwnedUseCase get() {
    // Each provider is asked once per get() call, and a new use case is built each time.
    CheckIfDeviceIsWorkshopOwnedUseCase instance = newCheckIfDeviceIsWorkshopOwnedUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after the constructor returns, so workshopRepository is still null during construction;
    // the instance is handed out only after the field is set.
    CheckIfDeviceIsWorkshopOwnedUseCase_MembersInjector.injectWorkshopRepository(instance, workshopRepositoryProvider.get());
    return instance;
  }

  /**
   * The instance returned here has a null workshopRepository, so a caller using it directly must
   * inject the repository before the deferred lambda subscribes.
   */
  public static CheckIfDeviceIsWorkshopOwnedUseCase newCheckIfDeviceIsWorkshopOwnedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new CheckIfDeviceIsWorkshopOwnedUseCase(threadExecutor, postExecutionThread);
  }
}
