/*
 * Runs a TK10 firmware update by passing an input stream to the controller's updateTK10Firmware
 * inside an Interactor use case; execute stores the stream, then starts the base class run.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.update_tk10_firmware;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import java.io.InputStream;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class UpdateTK10FirmwareUseCase extends Interactor {

  private TK10BluetoothController tk10BluetoothController;

  //Parameters
  private InputStream inputStream;

  @Inject protected UpdateTK10FirmwareUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.tk10BluetoothController = tk10BluetoothController;
  }

  /**
   * Stored before super.execute because the deferred lambda reads the field at subscription, not
   * at this call; a later execute overwrites it for any stream not yet subscribed.
   */
  public void execute(Subscriber useCaseSubscriber, InputStream inputStream) {
    this.inputStream = inputStream;
    super.execute(useCaseSubscriber);
  }

  @Override protected Observable buildUseCaseObservable() {
    return Observable.defer(() -> tk10BluetoothController.updateTK10Firmware(inputStream));
  }
}
