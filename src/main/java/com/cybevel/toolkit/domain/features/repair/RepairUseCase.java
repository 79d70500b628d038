/*
 * Asks ConnectingDeviceBluetoothController to run a repair and emits its Boolean result. The
 * controller is set by field injection after construction.
 */
package com.cybevel.toolkit.domain.features.repair;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class RepairUseCase extends Interactor{

  /**
   * Must be set by RepairUseCase_MembersInjector before buildUseCaseObservable runs, otherwise
   * this field is null.
   */
  @Inject
  ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject
  protected RepairUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override
  protected Observable<Boolean> buildUseCaseObservable() {
    // Calls the controller right when the observable is built.
    return connectingDeviceBluetoothController.repair();
  }
}
