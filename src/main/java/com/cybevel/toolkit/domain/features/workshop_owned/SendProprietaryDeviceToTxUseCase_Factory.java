/*
 * Builds SendProprietaryDeviceToTxUseCase in two steps. The constructor receives the thread
 * executor and post-execution thread, then the MembersInjector assigns the Bluetooth controller
 * field. get() runs both steps, so every instance it returns has the controller in place.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SendProprietaryDeviceToTxUseCase_Factory implements Factory<SendProprietaryDeviceToTxUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public SendProprietaryDeviceToTxUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public SendProprietaryDeviceToTxUseCase get() {
    // A new use case per call, with each provider asked once.
    SendProprietaryDeviceToTxUseCase instance = newSendProprietaryDeviceToTxUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must come after construction; until this line connectingDeviceBluetoothController is null,
    // and the instance is returned only once it is set.
    SendProprietaryDeviceToTxUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, connectingDeviceBluetoothControllerProvider.get());
    return instance;
  }

  /**
   * The instance has no controller yet; a direct caller must inject one before the use case builds
   * its observable.
   */
  public static SendProprietaryDeviceToTxUseCase newSendProprietaryDeviceToTxUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SendProprietaryDeviceToTxUseCase(threadExecutor, postExecutionThread);
  }
}
