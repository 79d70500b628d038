/*
 * Stops the taximeter pulses counter on the charger through the Bluetooth controller as an
 * argument-free Interactor use case. The observable is taken from the controller as soon as
 * buildUseCaseObservable runs.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ChargerStopTaximeterPulsesCounterUseCase extends Interactor {

  @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject protected ChargerStopTaximeterPulsesCounterUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override protected Observable buildUseCaseObservable() {
    // The call is not deferred, so the controller is invoked when the observable is built, before
    // anyone subscribes.
    return connectingDeviceBluetoothController.chargerStopTaximeterPulsesCounter();
  }
}
