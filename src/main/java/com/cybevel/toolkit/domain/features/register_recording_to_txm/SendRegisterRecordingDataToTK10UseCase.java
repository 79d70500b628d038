/*
 * Sends recording registration data, a JSON string and its signature, to the device through
 * TK10BluetoothController. execute saves both strings and then starts the Interactor with the
 * subscriber. The controller call is deferred until subscription.
 */
package com.cybevel.toolkit.domain.features.register_recording_to_txm;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SendRegisterRecordingDataToTK10UseCase extends Interactor {

  /**
   * Set by each execute call, so the values from the last call are the ones used.
   */
  String json, signature;

  TK10BluetoothController tk10BluetoothController;

  @Inject
  protected SendRegisterRecordingDataToTK10UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.tk10BluetoothController = tk10BluetoothController;
  }

  public void execute(String json, String signature, Subscriber subscriber) {
    this.json = json;
    this.signature = signature;
    super.execute(subscriber);
  }

  @Override
  protected Observable buildUseCaseObservable() {
    return Observable.defer(() -> {
      // Runs only when subscribed and reads json and signature at that time, not at build time.
      return this.tk10BluetoothController.sendRegisterRecordingDataToTK10(json, signature);
    });
  }
}
