/*
 * Sends a hardware model to the taximeter through the Bluetooth controller: execute stores the
 * model, then passes the subscriber to the inherited execute, which uses buildUseCaseObservable.
 */
package com.cybevel.toolkit.domain.features.hardware_model_check;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SaveHardwareModelUseCase extends Interactor {

  /**
   * Field-injected after construction; null until SaveHardwareModelUseCase_MembersInjector sets
   * it.
   */
  @Inject ConnectingDeviceBluetoothController controller;
  private HardwareModel hardwareModel;

  @Inject
  protected SaveHardwareModelUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  public void execute(HardwareModel hardwareModel, DefaultSubscriber useCaseSubscriberDefault) {
    this.hardwareModel = hardwareModel;
    super.execute(useCaseSubscriberDefault);
  }

  @Override protected Observable buildUseCaseObservable() {
    // Reads the model stored by the latest execute; without a prior execute the controller
    // receives null.
    return controller.sendHardwareModelToTaximeter(hardwareModel);
  }
}
