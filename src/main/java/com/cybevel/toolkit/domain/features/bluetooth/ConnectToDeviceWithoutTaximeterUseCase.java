/*
 * Opens a Bluetooth connection to a device without a taximeter by wrapping the controller's
 * connectToDeviceWithoutTaximeter in an Interactor use case.
 */
package com.cybevel.toolkit.domain.features.bluetooth;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ConnectToDeviceWithoutTaximeterUseCase extends Interactor {

  private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject public ConnectToDeviceWithoutTaximeterUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }

  @Override protected Observable buildUseCaseObservable() {
    // defer postpones the controller call until subscription, so building the observable alone
    // starts no connection, and each subscriber triggers its own call.
    return Observable.defer(() -> connectingDeviceBluetoothController.connectToDeviceWithoutTaximeter());
  }
}
