/*
 * Creates AskModemVersionUseCase for dependency injection in two steps: the constructor receives
 * only the two executors, then the members injector sets the controller field. get performs both
 * steps on each call, pulling every dependency from its provider.
 */
package com.cybevel.toolkit.domain.features.gsm_module_update;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskModemVersionUseCase_Factory
    implements Factory<AskModemVersionUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public AskModemVersionUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public AskModemVersionUseCase get() {
    // The constructor takes no controller, so the instance is incomplete at this point.
    AskModemVersionUseCase instance = newAskModemVersionUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must follow construction and precede any use, because buildUseCaseObservable dereferences
    // the controller field this call sets.
    AskModemVersionUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, connectingDeviceBluetoothControllerProvider.get());
    return instance;
  }

  /**
   * Builds the instance without its controller; callers using this directly must inject the
   * controller themselves before running it.
   */
  public static AskModemVersionUseCase newAskModemVersionUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AskModemVersionUseCase(threadExecutor, postExecutionThread);
  }
}
