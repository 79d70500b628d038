/*
 * Use case that passes on the controller's check of whether the TK10 Bluetooth connection is
 * alive, supplying that observable to the Interactor base class, which was given the thread
 * executor and post-execution thread.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.check_connection_alive;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class CheckTK10BluetoothConnectionAliveUseCase extends Interactor {

  private TK10BluetoothController tk10BluetoothController;

  @Inject protected CheckTK10BluetoothConnectionAliveUseCase(ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread,
                                                             TK10BluetoothController tk10BluetoothController) {
    super(threadExecutor, postExecutionThread);

    this.tk10BluetoothController = tk10BluetoothController;
  }

  @Override protected Observable buildUseCaseObservable() {
    // The controller is called when the observable is built, not when something subscribes. This
    // differs from the battery and firmware use cases, which wrap the call in Observable.defer.
    return tk10BluetoothController.isTK10BluetoothConnectionAlive();
  }
}
