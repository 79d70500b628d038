/*
 * Use case that asks the controller to advertise a connection for a txm type. The type is passed
 * to the two-argument execute, kept in a field, and read again whenever buildUseCaseObservable
 * runs.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.advert_txm_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class AdvertTxmConnectionUseCase extends Interactor {

  /**
   * Holds the value from the latest execute(Subscriber, String) call, and is null before the first
   * one.
   */
  private String txmType;
  private TK10BluetoothController tk10BluetoothController;

  @Inject protected AdvertTxmConnectionUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               TK10BluetoothController tk10BluetoothController) {
    super(threadExecutor, postExecutionThread);

    this.tk10BluetoothController = tk10BluetoothController;
  }

  public void execute(Subscriber useCaseSubscriber, String txmType) {

    // Set before super.execute so that buildUseCaseObservable sees this type if it runs during
    // that call.
    this.txmType = txmType;
    super.execute(useCaseSubscriber);
  }

  @Override protected Observable buildUseCaseObservable() {
    // There is no defer here: the controller method runs as soon as the observable is built, using
    // whatever txmType holds at that moment.
    return tk10BluetoothController.advertTxmConnection(txmType);
  }
}
