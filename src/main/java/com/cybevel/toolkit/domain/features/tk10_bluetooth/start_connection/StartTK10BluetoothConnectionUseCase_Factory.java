/*
 * Supplies StartTK10BluetoothConnectionUseCase to Dagger with four providers, two of them for the
 * controller type, matching the constructor's two controller parameters in order. get resolves all
 * four on every call and routes them through the static helper, so a new use case is returned each
 * time.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StartTK10BluetoothConnectionUseCase_Factory implements Factory<StartTK10BluetoothConnectionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider;
  /**
   * Feeds the constructor's fourth argument, which is the controller the use case keeps.
   */
  private final Provider<TK10BluetoothController> tk10BluetoothControllerProvider2;

  public StartTK10BluetoothConnectionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider,
      Provider<TK10BluetoothController> tk10BluetoothControllerProvider2) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tk10BluetoothControllerProvider = tk10BluetoothControllerProvider;
    this.tk10BluetoothControllerProvider2 = tk10BluetoothControllerProvider2;
  }

  @Override
  public StartTK10BluetoothConnectionUseCase get() {
    // Both controller providers are called, in order, even though the use case stores only the
    // second value.
    return newStartTK10BluetoothConnectionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tk10BluetoothControllerProvider.get(), tk10BluetoothControllerProvider2.get());
  }

  /**
   * Lets code that already holds the four values build the use case without providers.
   */
  public static StartTK10BluetoothConnectionUseCase newStartTK10BluetoothConnectionUseCase(ThreadExecutor executor,
      PostExecutionThread thread, TK10BluetoothController controller, TK10BluetoothController controller1) {
    return new StartTK10BluetoothConnectionUseCase(executor, thread, controller, controller1);
  }
}
