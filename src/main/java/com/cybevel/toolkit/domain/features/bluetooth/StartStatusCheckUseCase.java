/*
 * Starts the controller's status check and exposes it as an Interactor use case that takes no
 * input of its own.
 */
package com.cybevel.toolkit.domain.features.bluetooth;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class StartStatusCheckUseCase  extends Interactor {

  private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;


  @Inject protected StartStatusCheckUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }

  /**
   * The controller's startStatusCheck is called directly, without defer, so it runs when this
   * method builds the observable rather than when a subscriber subscribes.
   */
  @Override protected Observable buildUseCaseObservable() {
    return connectingDeviceBluetoothController.startStatusCheck();
  }
}
