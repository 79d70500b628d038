/*
 * Requests the configuration file list for a given ConnectingDevice from ConfigurationRepository.
 * execute stores the device in a field, then forwards the subscriber to the base class. The
 * deferred observable reads that field only when subscribed, so the device must be set through
 * this execute before the stream runs.
 */
package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class GetConfigurationFileListUseCase extends Interactor {
  private final ConfigurationRepository configurationRepository;

  @Inject protected GetConfigurationFileListUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ConfigurationRepository configurationRepository) {
    super(threadExecutor, postExecutionThread);
    this.configurationRepository = configurationRepository;
  }
  /**
   * Mutable per-call input shared between execute and buildUseCaseObservable. It stays null until
   * execute is called, and each call overwrites it.
   */
  private ConnectingDevice connectingDevice;

  public void execute(ConnectingDevice connectingDevice,
      DefaultSubscriber UseCaseSubscriber) {
    // Assigned before super.execute so that the deferred lambda sees this device rather than a
    // previous one or null.
    this.connectingDevice = connectingDevice;
    super.execute(UseCaseSubscriber);
  }

  @Override protected Observable buildUseCaseObservable() {
    return Observable.defer(
        () -> configurationRepository.getConfigurationFileList(connectingDevice));
  }

}
