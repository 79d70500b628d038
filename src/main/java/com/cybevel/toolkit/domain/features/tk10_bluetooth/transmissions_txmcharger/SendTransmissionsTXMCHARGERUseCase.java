/*
 * Sends a byte payload through the controller's TXMCHARGER transmission call as an Interactor use
 * case; execute records the payload, then hands the subscriber to Interactor.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SendTransmissionsTXMCHARGERUseCase extends Interactor {

  private TK10BluetoothController tk10BluetoothController;

  //Parameters
  private byte[] content;

  @Inject protected SendTransmissionsTXMCHARGERUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.tk10BluetoothController = tk10BluetoothController;
  }

  /**
   * The payload must be stored before super.execute, since the deferred stream reads this field at
   * subscription; a second execute call replaces the field, and a stream not yet subscribed would
   * then send the newer bytes.
   */
  public void execute(Subscriber useCaseSubscriber, byte[] content) {
    this.content = content;
    super.execute(useCaseSubscriber);
  }

  @Override protected Observable buildUseCaseObservable() {
    return Observable.defer(() -> tk10BluetoothController.sendTransmissionsTXMCHARGER(content));
  }
}
