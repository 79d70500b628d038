/*
 * Use case that wraps the controller's TK10 firmware-update check as the observable the Interactor
 * base class runs with its thread executor and post-execution thread.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.check_tk10_firmware_update;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class CheckTK10FirmwareUpdateUseCase extends Interactor {

  private TK10BluetoothController tk10BluetoothController;

  @Inject protected CheckTK10FirmwareUpdateUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   TK10BluetoothController tk10BluetoothController) {
    super(threadExecutor, postExecutionThread);

    this.tk10BluetoothController = tk10BluetoothController;
  }

  @Override protected Observable buildUseCaseObservable() {
    // Observable.defer delays the call to checkTK10FirmwareUpdate until something subscribes, so
    // each subscription gets a new call to the controller instead of one made when the observable
    // was built.
    return Observable.defer(() -> tk10BluetoothController.checkTK10FirmwareUpdate());
  }
}
