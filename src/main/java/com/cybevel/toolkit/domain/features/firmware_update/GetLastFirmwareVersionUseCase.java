/*
 * Wraps FirmwareRepository.getLastFirmwareVersion as an Interactor use case that emits the latest
 * ConnectingDeviceFirmwareVersion. Callers run it through the inherited execute with a subscriber;
 * it needs no input.
 */
package com.cybevel.toolkit.domain.features.firmware_update;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.firmware_update.ConnectingDeviceFirmwareVersion;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetLastFirmwareVersionUseCase extends Interactor {

  private final FirmwareRepository firmwareRepository;

  @Inject
  protected GetLastFirmwareVersionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FirmwareRepository firmwareRepository) {
    super(threadExecutor, postExecutionThread);
    this.firmwareRepository = firmwareRepository;
  }


  @Override
  protected Observable<ConnectingDeviceFirmwareVersion> buildUseCaseObservable() {
    // defer calls the repository on each subscription instead of at build time, so every run
    // starts a new lookup.
    return Observable.defer(firmwareRepository::getLastFirmwareVersion);
  }
}
