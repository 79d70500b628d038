/*
 * Asks the connected device's GSM modem for its version through the Bluetooth controller, as an
 * interactor that needs no input.
 */
package com.cybevel.toolkit.domain.features.gsm_module_update;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class AskModemVersionUseCase extends Interactor {

  /**
   * Set by field injection after construction, so it is null until the members injector runs;
   * building the observable before then throws NullPointerException.
   */
  @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  @Inject
  protected AskModemVersionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return connectingDeviceBluetoothController.askGSMModemVersion();
  }
}
