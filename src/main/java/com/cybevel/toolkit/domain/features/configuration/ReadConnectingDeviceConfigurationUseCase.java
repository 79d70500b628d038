/*
 * Reads the device configuration through the controller's getConfig as an Interactor use case. It
 * has no execute override and no input state, so callers use the base class's execute directly,
 * and buildUseCaseObservable supplies the stream.
 */
package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ReadConnectingDeviceConfigurationUseCase extends Interactor {
  private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject protected ReadConnectingDeviceConfigurationUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }

  @Override protected Observable buildUseCaseObservable() {
    // defer delays getConfig until subscription and repeats the call for each subscriber.
    return Observable.defer(() -> connectingDeviceBluetoothController.getConfig());
  }
}
