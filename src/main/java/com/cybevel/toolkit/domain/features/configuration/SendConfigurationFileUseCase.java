/*
 * Sends a ConfigurationFile to the device through the controller's sendConfigurationFile. execute
 * stores the file and forwards the subscriber to the base class. The deferred observable reads the
 * stored file at subscription time and passes it to the controller, so the value sent is whatever
 * the field holds at that moment.
 */
package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.configuration.ConfigurationFile;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SendConfigurationFileUseCase extends Interactor {

  private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

  /**
   * Set only by execute. It is null until the first call and is replaced on each later call.
   */
  private ConfigurationFile configurationFile;

  @Inject public SendConfigurationFileUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
    super(threadExecutor, postExecutionThread);
    this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
  }

  @Override protected Observable buildUseCaseObservable() {
    return Observable.defer(
        () -> connectingDeviceBluetoothController.sendConfigurationFile(configurationFile));
  }
  public void execute(ConfigurationFile configurationFile, DefaultSubscriber UseCaseSubscriber) {
    // Stored before super.execute so that the deferred send cannot pick up a null or older file.
    this.configurationFile = configurationFile;
    super.execute(UseCaseSubscriber);
  }
}
