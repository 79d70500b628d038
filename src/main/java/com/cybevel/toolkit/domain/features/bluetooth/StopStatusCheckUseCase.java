/*
 * Stops the controller's status check, mirroring StartStatusCheckUseCase as an Interactor with no
 * input of its own.
 */
package com.cybevel.toolkit.domain.features.bluetooth;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class StopStatusCheckUseCase extends Interactor {

  private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;


  @Inject protected StopStatusCheckUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }

  /**
   * stopStatusCheck is invoked as soon as this method runs, since it is not wrapped in defer;
   * subscribers receive whatever observable it returns.
   */
  @Override protected Observable buildUseCaseObservable() {
    return connectingDeviceBluetoothController.stopStatusCheck();
  }
}
