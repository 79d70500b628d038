/*
 * Builds StopBluetoothConnectionTK10UseCase for Dagger from providers of the thread executor,
 * post-execution thread and controller. get resolves them and passes them to the static helper,
 * which calls the protected constructor from within the same package.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StopBluetoothConnectionTK10UseCase_Factory implements Factory<StopBluetoothConnectionTK10UseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;

  /**
   * Providers are held as given; no value is requested from them until get runs.
   */
  public StopBluetoothConnectionTK10UseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
  }

  @Override
  public StopBluetoothConnectionTK10UseCase get() {
    // Every call yields a new use case built from freshly requested values, so whether the
    // controller is shared depends on how its provider is bound.
    return newStopBluetoothConnectionTK10UseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get());
  }

  public static StopBluetoothConnectionTK10UseCase newStopBluetoothConnectionTK10UseCase(ThreadExecutor executor,
      PostExecutionThread thread, TK10BluetoothController controller) {
    return new StopBluetoothConnectionTK10UseCase(executor, thread, controller);
  }
}
