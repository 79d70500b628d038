/*
 * Dagger factory for TariffBluetoothLoadUseCase, which needs four dependencies. get resolves the
 * executor, post-execution thread, Bluetooth controller and tariff repository providers and hands
 * them to the static newTariffBluetoothLoadUseCase. That helper calls the protected constructor,
 * which only code in this package can reach.
 */
package com.cybevel.toolkit.domain.features.tariff_bluetooth_load;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.TariffRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffBluetoothLoadUseCase_Factory
    implements Factory<TariffBluetoothLoadUseCase> {
  /**
   * There is one provider per constructor parameter. The controller comes before the repository,
   * and newTariffBluetoothLoadUseCase takes them in that same order, passed by position.
   */
  private final Provider<ThreadExecutor> useCaseThreadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;
  private final Provider<TariffRepository> tariffRepositoryProvider;

  public TariffBluetoothLoadUseCase_Factory(Provider<ThreadExecutor> useCaseThreadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider,
      Provider<TariffRepository> tariffRepositoryProvider) {
    this.useCaseThreadExecutorProvider = useCaseThreadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
    this.tariffRepositoryProvider = tariffRepositoryProvider;
  }

  @Override
  public TariffBluetoothLoadUseCase get() {
    // Each of the four providers is asked once per get, and the resulting instance is new each
    // time, so the per-call fields of the use case are never shared.
    return newTariffBluetoothLoadUseCase(useCaseThreadExecutorProvider.get(), postExecutionThreadProvider.get(), connectingDeviceBluetoothControllerProvider.get(), tariffRepositoryProvider.get());
  }

  public static TariffBluetoothLoadUseCase newTariffBluetoothLoadUseCase(
      ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController,
      TariffRepository tariffRepository) {
    return new TariffBluetoothLoadUseCase(
        useCaseThreadExecutor,
        postExecutionThread,
        connectingDeviceBluetoothController,
        tariffRepository);
  }
}
