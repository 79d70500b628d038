/*
 * Sends a taximeter parameters model to the connected device as an Interactor use case. The caller
 * passes the model and a subscriber to execute, which keeps the model in an instance field and
 * then hands the subscriber to the inherited execute. buildUseCaseObservable later reads that
 * field and asks the Bluetooth controller for the observable.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.taximeter_parameters.TaximeterParametersModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class ChargerSetTaximeterParametersUseCase extends Interactor {

  /**
   * Set by field injection after construction, not by the constructor, so it stays null until the
   * members injector has run.
   */
  @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  TaximeterParametersModel taximeterParametersModel;

  @Inject protected ChargerSetTaximeterParametersUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  public void execute(TaximeterParametersModel taximeterParametersModel,
      DefaultSubscriber useCaseSubscriber) {
    // Stored before the inherited call because buildUseCaseObservable reads this field; a second
    // execute on the same instance overwrites it.
    this.taximeterParametersModel = taximeterParametersModel;
    super.execute(useCaseSubscriber);
  }

  @Override protected Observable buildUseCaseObservable() {
    // Calls the controller as soon as the observable is built, not at subscription.
    return connectingDeviceBluetoothController.setTaximeterParameters(taximeterParametersModel);
  }
}
