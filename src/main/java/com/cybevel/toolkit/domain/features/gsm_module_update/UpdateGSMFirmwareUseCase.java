/*
 * Sends a GSM modem firmware update, identified by a URL, to the connected device: execute stores
 * the URL and then starts the inherited execute, which uses buildUseCaseObservable.
 */
package com.cybevel.toolkit.domain.features.gsm_module_update;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class UpdateGSMFirmwareUseCase extends Interactor {

  @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
  /**
   * Null until execute sets it; read when the observable is built.
   */
  private String url;

  @Inject protected UpdateGSMFirmwareUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override protected Observable buildUseCaseObservable() {
    // Not deferred, so sendGSMModemUpdate receives the URL held at the moment
    // buildUseCaseObservable runs.
    return connectingDeviceBluetoothController.sendGSMModemUpdate(url);
  }

  public void execute(String url, DefaultSubscriber defaultSubscriber) {
    this.url = url;
    super.execute(defaultSubscriber);
  }
}
