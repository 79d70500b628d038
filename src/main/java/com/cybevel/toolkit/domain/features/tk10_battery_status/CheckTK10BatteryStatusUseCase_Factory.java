/*
 * Dagger Factory that builds CheckTK10BatteryStatusUseCase from three Providers. The constructor
 * only stores the providers, and they are first read when get is called, which goes through
 * provideInstance. The static create wraps providers into a new factory.
 * newCheckTK10BatteryStatusUseCase is for callers that already hold the resolved dependencies.
 */
package com.cybevel.toolkit.domain.features.tk10_battery_status;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTK10BatteryStatusUseCase_Factory
    implements Factory<CheckTK10BatteryStatusUseCase> {
  /**
   * Read in get on every call, not once at construction.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  public CheckTK10BatteryStatusUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public CheckTK10BatteryStatusUseCase get() {
    // Each call reads all three providers and returns a new use case object; whether the executor,
    // thread or controller behind it is shared depends on how those providers are bound.
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * Static form of get; it resolves the providers in constructor order: thread executor,
   * post-execution thread, then controller.
   */
  public static CheckTK10BatteryStatusUseCase provideInstance(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new CheckTK10BatteryStatusUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tk10BluetoothControllerProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are read only when get runs on the returned factory.
   */
  public static CheckTK10BatteryStatusUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    return new CheckTK10BatteryStatusUseCase_Factory(
        threadExecutorProvider, postExecutionThreadProvider, tk10BluetoothControllerProvider);
  }

  /**
   * No Provider is involved, so the arguments go straight into the use case constructor.
   */
  public static CheckTK10BatteryStatusUseCase newCheckTK10BatteryStatusUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    return new CheckTK10BatteryStatusUseCase(
        threadExecutor, postExecutionThread, tk10BluetoothController);
  }
}
