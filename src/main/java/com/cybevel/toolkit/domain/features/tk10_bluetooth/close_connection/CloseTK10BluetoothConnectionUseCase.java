/*
 * Use case that passes on the controller's request to close the TK10 Bluetooth connection as the
 * observable the Interactor base class runs.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.close_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class CloseTK10BluetoothConnectionUseCase extends Interactor {

  private TK10BluetoothController tk10BluetoothController;

  @Inject
  protected CloseTK10BluetoothConnectionUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    super(threadExecutor, postExecutionThread);

    this.tk10BluetoothController = tk10BluetoothController;
  }

  @Override protected Observable buildUseCaseObservable() {
    // closeTK10BluetoothConnection is called when the observable is built, not when something
    // subscribes, since there is no defer around it.
    return tk10BluetoothController.closeTK10BluetoothConnection();
  }
}
