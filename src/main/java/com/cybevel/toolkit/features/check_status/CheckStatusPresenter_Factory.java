/*
 * Builds CheckStatusPresenter for Dagger from four providers, one for each use case the
 * constructor takes. get draws an instance from each provider and passes them to
 * newCheckStatusPresenter, which only calls the constructor. The presenter's eventDispatcher field
 * is left unset here and is filled by CheckStatusPresenter_MembersInjector, which has to happen
 * before initialize subscribes to the dispatcher.
 */
package com.cybevel.toolkit.features.check_status;

import com.cybevel.toolkit.domain.features.bluetooth.StartStatusCheckUseCase;
import com.cybevel.toolkit.domain.features.bluetooth.StopStatusCheckUseCase;
import com.cybevel.toolkit.domain.features.status_log.StartStatusLogUseCase;
import com.cybevel.toolkit.domain.features.status_log.StopStatusLogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckStatusPresenter_Factory implements Factory<CheckStatusPresenter> {
  /**
   * Providers are held rather than instances, so the use cases are resolved on each get, not when
   * the factory is made.
   */
  private final Provider<StartStatusCheckUseCase> startStatusCheckUseCaseProvider;

  private final Provider<StopStatusCheckUseCase> stopStatusCheckUseCaseProvider;

  private final Provider<StartStatusLogUseCase> startStatusLogUseCaseProvider;

  private final Provider<StopStatusLogUseCase> stopStatusLogUseCaseProvider;

  public CheckStatusPresenter_Factory(
      Provider<StartStatusCheckUseCase> startStatusCheckUseCaseProvider,
      Provider<StopStatusCheckUseCase> stopStatusCheckUseCaseProvider,
      Provider<StartStatusLogUseCase> startStatusLogUseCaseProvider,
      Provider<StopStatusLogUseCase> stopStatusLogUseCaseProvider) {
    this.startStatusCheckUseCaseProvider = startStatusCheckUseCaseProvider;
    this.stopStatusCheckUseCaseProvider = stopStatusCheckUseCaseProvider;
    this.startStatusLogUseCaseProvider = startStatusLogUseCaseProvider;
    this.stopStatusLogUseCaseProvider = stopStatusLogUseCaseProvider;
  }

  @Override
  public CheckStatusPresenter get() {
    // The providers are passed in the constructor's parameter order: start check, stop check,
    // start log, stop log.
    return newCheckStatusPresenter(startStatusCheckUseCaseProvider.get(),
        stopStatusCheckUseCaseProvider.get(), startStatusLogUseCaseProvider.get(),
        stopStatusLogUseCaseProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static CheckStatusPresenter_Factory create(
      Provider<StartStatusCheckUseCase> startStatusCheckUseCaseProvider,
      Provider<StopStatusCheckUseCase> stopStatusCheckUseCaseProvider,
      Provider<StartStatusLogUseCase> startStatusLogUseCaseProvider,
      Provider<StopStatusLogUseCase> stopStatusLogUseCaseProvider) {
    return new CheckStatusPresenter_Factory(startStatusCheckUseCaseProvider,
        stopStatusCheckUseCaseProvider, startStatusLogUseCaseProvider, stopStatusLogUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the four use cases build the presenter without providers;
   * setting eventDispatcher is still that caller's job.
   */
  public static CheckStatusPresenter newCheckStatusPresenter(
      StartStatusCheckUseCase startStatusCheckUseCase,
      StopStatusCheckUseCase stopStatusCheckUseCase,
      StartStatusLogUseCase startStatusLogUseCase,
      StopStatusLogUseCase stopStatusLogUseCase) {
    return new CheckStatusPresenter(startStatusCheckUseCase, stopStatusCheckUseCase,
        startStatusLogUseCase, stopStatusLogUseCase);
  }
}
