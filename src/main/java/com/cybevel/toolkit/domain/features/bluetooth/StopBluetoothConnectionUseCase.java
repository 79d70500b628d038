/*
 * Closes the Bluetooth connection through the controller, returning the Boolean stream from
 * stopConnection as an Interactor use case.
 */
package com.cybevel.toolkit.domain.features.bluetooth;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class StopBluetoothConnectionUseCase extends Interactor {

  private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject protected StopBluetoothConnectionUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }

  @Override protected Observable<Boolean> buildUseCaseObservable() {
    // Because the method reference sits inside defer, stopConnection runs once per subscription
    // and not while the observable is being assembled.
    return Observable.defer(connectingDeviceBluetoothController::stopConnection);
  }
}
