/*
 * Dagger factory for DebugPresenter. Each get call takes a value from every provider, builds the
 * presenter through its constructor with the six use cases, and then injects the event dispatcher
 * field before returning it. Because the dispatcher is set after construction, the presenter
 * cannot use it inside its constructor.
 */
package com.cybevel.toolkit.features.debug;

import com.cybevel.toolkit.data.bus.EventDispatcher;
import com.cybevel.toolkit.domain.features.debug.CreateDebugFileUseCase;
import com.cybevel.toolkit.domain.features.debug.DeleteOldDebugFileUseCase;
import com.cybevel.toolkit.domain.features.email.SendLogByEmailUseCase;
import com.cybevel.toolkit.domain.features.status_log.SetDebugMaskUseCase;
import com.cybevel.toolkit.domain.features.status_log.StartStatusLogUseCase;
import com.cybevel.toolkit.domain.features.status_log.StopStatusLogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugPresenter_Factory implements Factory<DebugPresenter> {
  /**
   * One provider per dependency. get is called on each provider for every build, so whether
   * instances are shared depends on how the providers were created.
   */
  private final Provider<StartStatusLogUseCase> startStatusLogUseCaseProvider;
  private final Provider<StopStatusLogUseCase> stopStatusLogUseCaseProvider;
  private final Provider<SetDebugMaskUseCase> setDebugMaskUseCaseProvider;
  private final Provider<SendLogByEmailUseCase> sendLogByEmailUseCaseProvider;
  private final Provider<DeleteOldDebugFileUseCase> deleteOldDebugFileUseCaseProvider;
  private final Provider<CreateDebugFileUseCase> createDebugFileUseCaseProvider;
  private final Provider<EventDispatcher> eventDispatcherProvider;

  public DebugPresenter_Factory(Provider<StartStatusLogUseCase> startStatusLogUseCaseProvider,
      Provider<StopStatusLogUseCase> stopStatusLogUseCaseProvider,
      Provider<SetDebugMaskUseCase> setDebugMaskUseCaseProvider,
      Provider<SendLogByEmailUseCase> sendLogByEmailUseCaseProvider,
      Provider<DeleteOldDebugFileUseCase> deleteOldDebugFileUseCaseProvider,
      Provider<CreateDebugFileUseCase> createDebugFileUseCaseProvider,
      Provider<EventDispatcher> eventDispatcherProvider) {
    this.startStatusLogUseCaseProvider = startStatusLogUseCaseProvider;
    this.stopStatusLogUseCaseProvider = stopStatusLogUseCaseProvider;
    this.setDebugMaskUseCaseProvider = setDebugMaskUseCaseProvider;
    this.sendLogByEmailUseCaseProvider = sendLogByEmailUseCaseProvider;
    this.deleteOldDebugFileUseCaseProvider = deleteOldDebugFileUseCaseProvider;
    this.createDebugFileUseCaseProvider = createDebugFileUseCaseProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  /**
   * The field is injected after the constructor returns but before the caller receives the
   * instance, so it is ready when initialize runs.
   */
  @Override
  public DebugPresenter get() {
    DebugPresenter presenter = newDebugPresenter(startStatusLogUseCaseProvider.get(),
        stopStatusLogUseCaseProvider.get(), setDebugMaskUseCaseProvider.get(),
        sendLogByEmailUseCaseProvider.get(), deleteOldDebugFileUseCaseProvider.get(),
        createDebugFileUseCaseProvider.get());
    DebugPresenter_MembersInjector.injectEventDispatcher(presenter, eventDispatcherProvider.get());
    return presenter;
  }

  /**
   * A presenter built through this static path has no eventDispatcher. It needs
   * injectEventDispatcher before initialize, or subscribing in initialize fails with a
   * NullPointerException.
   */
  public static DebugPresenter newDebugPresenter(StartStatusLogUseCase startStatusLogUseCase,
      StopStatusLogUseCase stopStatusLogUseCase, SetDebugMaskUseCase setDebugMaskUseCase,
      SendLogByEmailUseCase sendLogByEmailUseCase, DeleteOldDebugFileUseCase deleteOldDebugFileUseCase,
      CreateDebugFileUseCase createDebugFileUseCase) {
    return new DebugPresenter(startStatusLogUseCase, stopStatusLogUseCase, setDebugMaskUseCase,
        sendLogByEmailUseCase, deleteOldDebugFileUseCase, createDebugFileUseCase);
  }
}
