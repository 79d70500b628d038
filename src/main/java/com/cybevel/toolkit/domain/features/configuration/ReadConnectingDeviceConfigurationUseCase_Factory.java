/*
 * Dagger Factory for ReadConnectingDeviceConfigurationUseCase that holds one provider for each
 * constructor dependency. Each get call asks all three providers for an instance and builds a
 * fresh use case through the static creator. The creator can reach the protected constructor
 * because it shares the package, and because the factory keeps no built instance, two get calls
 * yield two separate use cases.
 */
package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadConnectingDeviceConfigurationUseCase_Factory implements Factory<ReadConnectingDeviceConfigurationUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Supplies the controller whose getConfig call the created use case defers.
   */
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public ReadConnectingDeviceConfigurationUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public ReadConnectingDeviceConfigurationUseCase get() {
    // Providers are called in constructor order (executor, post-execution thread, controller), and
    // all three are evaluated before the use case is constructed.
    return newReadConnectingDeviceConfigurationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  /**
   * Usable without providers when the dependencies are already at hand, for example when wiring a
   * use case by hand in a test.
   */
  public static ReadConnectingDeviceConfigurationUseCase newReadConnectingDeviceConfigurationUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new ReadConnectingDeviceConfigurationUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
