/*
 * Creates SendSAMPINUseCase objects for Dagger from providers of the thread executor, the
 * post-execution thread and the controller. get builds a fresh use case on each call by asking
 * every provider for a value, so each result carries its own pin field. newSendSAMPINUseCase does
 * the same from values already in hand.
 */
package com.cybevel.toolkit.domain.features.cards_pin_config;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSAMPINUseCase_Factory implements Factory<SendSAMPINUseCase> {
  private final Provider<ThreadExecutor> provideThreadExecutorProvider;

  private final Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  /**
   * Only stores the providers; none is invoked until get.
   */
  public SendSAMPINUseCase_Factory(Provider<ThreadExecutor> provideThreadExecutorProvider, Provider<PostExecutionThread> providePostExecutionThreadProvider, Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.provideThreadExecutorProvider = provideThreadExecutorProvider;
    this.providePostExecutionThreadProvider = providePostExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public SendSAMPINUseCase get() {
    // Argument order matches the use case constructor: executor, post-execution thread,
    // controller.
    return new SendSAMPINUseCase(provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get());
  }

  public static SendSAMPINUseCase newSendSAMPINUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    return new SendSAMPINUseCase(threadExecutor, postExecutionThread, connectingDeviceBluetoothController);
  }
}
