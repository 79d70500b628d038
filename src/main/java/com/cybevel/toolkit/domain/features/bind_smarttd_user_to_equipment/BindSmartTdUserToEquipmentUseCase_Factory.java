/*
 * Builds BindSmartTdUserToEquipmentUseCase instances for Dagger. It holds one Provider per
 * constructor dependency and resolves them each time an instance is requested. Because it sits in
 * the same package, it can call the use case's protected constructor.
 */
package com.cybevel.toolkit.domain.features.bind_smarttd_user_to_equipment;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.BindSmartTdUserToEquipmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindSmartTdUserToEquipmentUseCase_Factory
    implements Factory<BindSmartTdUserToEquipmentUseCase> {
  /**
   * The providers are kept in constructor-argument order, and get passes them in that same order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider;
  private final Provider<BindSmartTdUserToEquipmentRepository> bindSmartTdUserToEquipmentRepositoryProvider;

  public BindSmartTdUserToEquipmentUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ConnectingDeviceBluetoothController> connectingDeviceBluetoothControllerProvider,
      Provider<BindSmartTdUserToEquipmentRepository> bindSmartTdUserToEquipmentRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.connectingDeviceBluetoothControllerProvider = connectingDeviceBluetoothControllerProvider;
    this.bindSmartTdUserToEquipmentRepositoryProvider = bindSmartTdUserToEquipmentRepositoryProvider;
  }

  /**
   * Calls get on every provider and constructs a new use case each time, so two calls return two
   * separate instances that share only whatever the providers hand back.
   */
  @Override public BindSmartTdUserToEquipmentUseCase get() {
    return new BindSmartTdUserToEquipmentUseCase(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        connectingDeviceBluetoothControllerProvider.get(),
        bindSmartTdUserToEquipmentRepositoryProvider.get());
  }

  /**
   * Builds a use case from dependencies the caller has already resolved, bypassing the providers;
   * the argument order matches the constructor.
   */
  public static BindSmartTdUserToEquipmentUseCase newBindSmartTdUserToEquipmentUseCase(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController,
      BindSmartTdUserToEquipmentRepository bindSmartTdUserToEquipmentRepository) {
    return new BindSmartTdUserToEquipmentUseCase(threadExecutor, postExecutionThread,
        connectingDeviceBluetoothController, bindSmartTdUserToEquipmentRepository);
  }
}
