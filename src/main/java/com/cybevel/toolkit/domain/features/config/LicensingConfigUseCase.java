/*
 * Loads the ToolkitConfig from AppConfigRepository as an Interactor use case. execute takes a
 * DefaultSubscriber and forwards it to the base class, while buildUseCaseObservable supplies the
 * repository stream.
 */
package com.cybevel.toolkit.domain.features.config;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.app_config.ToolkitConfig;
import com.cybevel.toolkit.domain.repository.AppConfigRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class LicensingConfigUseCase extends Interactor {

  AppConfigRepository appConfigRepository;

  @Inject public LicensingConfigUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, AppConfigRepository appConfigRepository) {
    super(threadExecutor, postExecutionThread);
    this.appConfigRepository = appConfigRepository;
  }

  /**
   * This overload narrows the accepted subscriber to DefaultSubscriber and does no work of its own
   * before delegating.
   */
  public void execute(DefaultSubscriber useCaseSubscriber) {
    super.execute(useCaseSubscriber);
  }

  @Override protected Observable<ToolkitConfig> buildUseCaseObservable() {
    // defer makes the repository lookup happen at subscription time, once per subscriber, rather
    // than when the observable is built.
    return Observable.defer(() -> appConfigRepository.getToolkitConfig());
  }
}
