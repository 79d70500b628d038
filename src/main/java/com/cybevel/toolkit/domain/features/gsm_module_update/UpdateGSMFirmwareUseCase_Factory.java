/*
 * Creates UpdateGSMFirmwareUseCase for dependency injection: get calls the constructor with the
 * two executors from their providers, then hands the new instance and the controller from its
 * provider to the members injector before returning it.
 */
package com.cybevel.toolkit.domain.features.gsm_module_update;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGSMFirmwareUseCase_Factory
    implements Factory<UpdateGSMFirmwareUseCase> {
  /**
   * Providers are asked again on every get, and each get calls the constructor, so two get calls
   * yield two distinct use case objects.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public UpdateGSMFirmwareUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public UpdateGSMFirmwareUseCase get() {
    UpdateGSMFirmwareUseCase instance = newUpdateGSMFirmwareUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must run before the instance is used, since buildUseCaseObservable calls sendGSMModemUpdate
    // on the field this sets.
    UpdateGSMFirmwareUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, connectingDeviceBluetoothControllerProvider.get());
    return instance;
  }

  /**
   * Returns an instance whose controller field is still unset.
   */
  public static UpdateGSMFirmwareUseCase newUpdateGSMFirmwareUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new UpdateGSMFirmwareUseCase(threadExecutor, postExecutionThread);
  }
}
