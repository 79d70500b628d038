/*
 * Use case that exposes the controller's TK10 free-space check as the observable the Interactor
 * base class runs.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.check_free_space;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class CheckFreeSpaceUseCase extends Interactor{

  private TK10BluetoothController tk10BluetoothController;

  @Inject protected CheckFreeSpaceUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    super(threadExecutor, postExecutionThread);

    this.tk10BluetoothController = tk10BluetoothController;
  }

  @Override protected Observable buildUseCaseObservable() {
    // Called when the observable is built, with no defer, so the controller method runs at that
    // moment and not at subscription.
    return tk10BluetoothController.checkFreeSpace();
  }
}
