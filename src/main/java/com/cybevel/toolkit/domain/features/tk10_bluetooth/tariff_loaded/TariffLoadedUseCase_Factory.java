/*
 * Dagger factory that builds TariffLoadedUseCase from three providers, one per constructor
 * argument. It sits in the use case's package, which is what lets it call the protected
 * constructor.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.tariff_loaded;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TariffLoadedUseCase_Factory implements Factory<TariffLoadedUseCase> {
  private final Provider<ThreadExecutor> threadProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TK10BluetoothController> controllerProvider;

  public TariffLoadedUseCase_Factory(Provider<ThreadExecutor> threadProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> controllerProvider) {
    this.threadProvider = threadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Asks each provider for a value on every call and returns a new use case each time. Arguments
   * go in the constructor's order: thread executor, post-execution thread, controller.
   */
  @Override
  public TariffLoadedUseCase get() {
    return new TariffLoadedUseCase(threadProvider.get(), postExecutionThreadProvider.get(), controllerProvider.get());
  }

  /**
   * Builds the use case from ready values without any provider, for callers that already hold the
   * dependencies.
   */
  public static TariffLoadedUseCase newTariffLoadedUseCase(ThreadExecutor threadProvider,
      PostExecutionThread postExecutionThreadProvider, TK10BluetoothController controllerProvider) {
    return new TariffLoadedUseCase(threadProvider, postExecutionThreadProvider, controllerProvider);
  }
}
