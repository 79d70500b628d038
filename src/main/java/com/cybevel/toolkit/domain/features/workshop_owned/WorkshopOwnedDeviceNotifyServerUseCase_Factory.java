/*
 * Builds WorkshopOwnedDeviceNotifyServerUseCase in two steps. The constructor takes the executors,
 * then the MembersInjector writes the workshop repository into its field. get() does both steps,
 * so instances from get() always come back with the repository set.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.WorkshopRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WorkshopOwnedDeviceNotifyServerUseCase_Factory implements Factory<WorkshopOwnedDeviceNotifyServerUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<WorkshopRepository> workshopRepositoryProvider;

  public WorkshopOwnedDeviceNotifyServerUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<WorkshopRepository> workshopRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.workshopRepositoryProvider = workshopRepositoryProvider;
  }

  @Override
  public WorkshopOwnedDeviceNotifyServerUseCase get() {
    // Each get() asks each provider once and returns a new use case.
    WorkshopOwnedDeviceNotifyServerUseCase instance = newWorkshopOwnedDeviceNotifyServerUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after construction, so workshopRepository is null inside the constructor; the instance
    // is handed out only after this assignment.
    WorkshopOwnedDeviceNotifyServerUseCase_MembersInjector.injectWorkshopRepository(instance, workshopRepositoryProvider.get());
    return instance;
  }

  /**
   * The returned use case has a null workshopRepository; a direct caller must inject it before the
   * deferred call subscribes.
   */
  public static WorkshopOwnedDeviceNotifyServerUseCase newWorkshopOwnedDeviceNotifyServerUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new WorkshopOwnedDeviceNotifyServerUseCase(threadExecutor, postExecutionThread);
  }
}
