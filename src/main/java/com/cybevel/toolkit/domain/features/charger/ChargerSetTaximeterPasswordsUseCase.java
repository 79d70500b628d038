/*
 * Sends a passwords string to the connected device as an Interactor use case. execute keeps the
 * string in a field and passes the subscriber to the inherited execute. buildUseCaseObservable
 * then hands that string to the Bluetooth controller.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class ChargerSetTaximeterPasswordsUseCase extends Interactor {

  @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  /**
   * Holds the value of the most recent execute call and is null before the first one.
   */
  private String passwords;

  @Inject protected ChargerSetTaximeterPasswordsUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  public void execute(String passwords, DefaultSubscriber useCaseSubscriber) {
    // Set first because buildUseCaseObservable reads it; calling again replaces the earlier value.
    this.passwords = passwords;
    super.execute(useCaseSubscriber);
  }

  @Override protected Observable buildUseCaseObservable() {
    // The controller call happens when the observable is built.
    return connectingDeviceBluetoothController.setTaximeterPasswords(passwords);
  }
}
