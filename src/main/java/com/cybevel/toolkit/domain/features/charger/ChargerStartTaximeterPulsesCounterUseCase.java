/*
 * Starts the taximeter pulses counter on the charger through the Bluetooth controller as an
 * argument-free Interactor use case. The observable is deferred, so the controller is contacted
 * only when a subscriber arrives.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ChargerStartTaximeterPulsesCounterUseCase extends Interactor {

  @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject protected ChargerStartTaximeterPulsesCounterUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override protected Observable buildUseCaseObservable() {
    // Because of defer, the controller method runs once per subscription, not when the observable
    // is built.
    return Observable.defer(() -> connectingDeviceBluetoothController.chargerStartTaximeterPulsesCounter());
  }
}
