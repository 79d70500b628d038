/*
 * Exposes the controller's checkPrecinto stream as an Interactor use case. Callers pass a
 * subscriber to execute, which only forwards it to the base class, and buildUseCaseObservable
 * supplies the stream that the subscriber receives.
 */
package com.cybevel.toolkit.domain.features.check_if_can_load_tariff;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class CheckSealUseCase extends Interactor {

  ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject public CheckSealUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }

  /**
   * Adds no behaviour to the base execute. The subscriber is raw-typed, so the type of the emitted
   * items is not checked at compile time.
   */
  @Override public void execute(Subscriber UseCaseSubscriber) {
    super.execute(UseCaseSubscriber);
  }

  /**
   * Observable.defer postpones checkPrecinto until something subscribes, and calls it again for
   * each new subscription, so building the observable has no effect on the device by itself.
   */
  @Override protected Observable buildUseCaseObservable() {
    return Observable.defer(
        () -> connectingDeviceBluetoothController.checkPrecinto());
  }
}
