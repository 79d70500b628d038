/*
 * Dagger factory that builds CheckIfTaximeterInBootloaderUseCase in two steps. The static
 * newCheckIfTaximeterInBootloaderUseCase calls the constructor with only the executor and the
 * post-execution thread. get then sets the controller field through the members injector before
 * returning the instance.
 */
package com.cybevel.toolkit.domain.features.taximeter;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIfTaximeterInBootloaderUseCase_Factory
    implements Factory<CheckIfTaximeterInBootloaderUseCase> {
  private final Provider<ThreadExecutor> useCaseThreadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;

  public CheckIfTaximeterInBootloaderUseCase_Factory(Provider<ThreadExecutor> useCaseThreadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider) {
    this.useCaseThreadExecutorProvider = useCaseThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
  }

  @Override
  public CheckIfTaximeterInBootloaderUseCase get() {
    // Construction and injection are separate steps, so at this point the instance exists with a
    // null controller.
    CheckIfTaximeterInBootloaderUseCase instance = newCheckIfTaximeterInBootloaderUseCase(useCaseThreadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This must run before the instance is returned, because building the observable without it
    // would call checkIfTaximeterInBootloader on null and throw a NullPointerException. Callers of
    // the static helper alone get an instance without a controller.
    CheckIfTaximeterInBootloaderUseCase_MembersInjector.injectConnectingDeviceBluetoothController(instance, connectingDeviceBluetoothControllerProvider.get());
    return instance;
  }

  public static CheckIfTaximeterInBootloaderUseCase newCheckIfTaximeterInBootloaderUseCase(
      ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread) {
    return new CheckIfTaximeterInBootloaderUseCase(useCaseThreadExecutor, postExecutionThread);
  }
}
