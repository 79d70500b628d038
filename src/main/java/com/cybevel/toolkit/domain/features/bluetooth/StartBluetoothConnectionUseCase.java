/*
 * Starts a Bluetooth connection to a chosen connecting device. execute records the device and then
 * hands the subscriber to the Interactor base, whose observable asks the controller to connect to
 * that device.
 */
package com.cybevel.toolkit.domain.features.bluetooth;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class StartBluetoothConnectionUseCase extends Interactor {

  /**
   * Set by execute; it is null until then and is replaced on each later execute call.
   */
  private ConnectingDevice connectingDevice;
  private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject protected StartBluetoothConnectionUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }

  public void execute(ConnectingDevice connectingDevice, DefaultSubscriber subscriber) {
    this.connectingDevice = connectingDevice;
    super.execute(subscriber);
  }

  @Override protected Observable buildUseCaseObservable() {
    // Inside defer, connectingDevice is read when a subscriber arrives rather than when the
    // observable is built.
    return Observable.defer(
        () -> connectingDeviceBluetoothController.startConnection(connectingDevice));
  }
}
