/*
 * Use case that streams TK10 TXMCHARGER transmissions from the injected controller through
 * Interactor; execute only forwards the subscriber to the base class.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.transmissions_txmcharger;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ObserveTK10TransmissionsTXMCHARGERUseCase extends Interactor {

  private TK10BluetoothController tk10BluetoothController;

  @Inject protected ObserveTK10TransmissionsTXMCHARGERUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TK10BluetoothController tk10BluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.tk10BluetoothController = tk10BluetoothController;
  }

  @SuppressWarnings("unchecked") @Override
  public void execute(Subscriber useCaseSubscriber) {
    super.execute(useCaseSubscriber);
  }

  /**
   * defer postpones the controller call until subscription, so each subscriber gets a stream
   * obtained at that moment and building the Observable makes no controller call.
   */
  @Override protected Observable buildUseCaseObservable() {
    return Observable.defer(() -> tk10BluetoothController.observeTK10TransmissionsTXMCHARGER());
  }
}
