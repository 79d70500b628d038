/*
 * Reads the taximeter pulses counter from the charger through the Bluetooth controller as an
 * argument-free Interactor use case. The observable is deferred, so the controller is queried only
 * at subscription.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ChargerTaximeterPulsesCounterUseCase extends Interactor {

  @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject protected ChargerTaximeterPulsesCounterUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override protected Observable buildUseCaseObservable() {
    // defer makes each subscription call the controller again rather than reusing one built
    // observable.
    return Observable.defer(() -> connectingDeviceBluetoothController.chargerTaximeterPulsesCounter());
  }
}
