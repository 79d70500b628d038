/*
 * Reads the device's hardware model from the hardware repository as an interactor; execute takes
 * only a subscriber and forwards it to the inherited execute, which emits the model built by
 * buildUseCaseObservable.
 */
package com.cybevel.toolkit.domain.features.hardware_model_check;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.hardware_model.HardwareModel;
import com.cybevel.toolkit.domain.repository.HardwareRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class GetHardwareModelUseCase extends Interactor {

  /**
   * Constructor-injected and final, unlike the save use case, which receives its controller by
   * field injection.
   */
  private final HardwareRepository hardwareRepository;

  @Inject
  protected GetHardwareModelUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      HardwareRepository hardwareRepository) {
    super(threadExecutor, postExecutionThread);
    this.hardwareRepository = hardwareRepository;
  }

  public void execute(DefaultSubscriber useCaseSubscriber) {
    super.execute(useCaseSubscriber);
  }

  @Override protected Observable<HardwareModel> buildUseCaseObservable() {
    // Called at build time, with no defer.
    return hardwareRepository.getDeviceHardwareModel();
  }
}
