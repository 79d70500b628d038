/*
 * Builds CheckEquipmentFirmwareUpdateUseCase for Dagger. Each get() takes a value from each of the
 * three providers and hands them to the constructor through the static helper, which can also be
 * called directly when the dependencies are already at hand.
 */
package com.cybevel.toolkit.domain.features.firmware_update;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckEquipmentFirmwareUpdateUseCase_Factory
    implements Factory<CheckEquipmentFirmwareUpdateUseCase> {
  /**
   * Providers are kept instead of values so that each get() asks them again. Whether that gives
   * new or shared objects depends on how each provider is bound.
   */
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;
  private final Provider<FirmwareRepository> repositoryProvider;

  public CheckEquipmentFirmwareUpdateUseCase_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider, Provider<FirmwareRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckEquipmentFirmwareUpdateUseCase get() {
    return newCheckEquipmentFirmwareUpdateUseCase(executorProvider.get(), threadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Lets code outside this factory reach the protected constructor, which is visible here because
   * both classes share a package.
   */
  public static CheckEquipmentFirmwareUpdateUseCase newCheckEquipmentFirmwareUpdateUseCase(
      ThreadExecutor executor, PostExecutionThread thread, FirmwareRepository repository) {
    return new CheckEquipmentFirmwareUpdateUseCase(executor, thread, repository);
  }
}
