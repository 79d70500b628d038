/*
 * Fetches one configuration file by integer id from ConfigurationRepository. execute records the
 * id, then forwards the subscriber to the base class, and the deferred observable reads the id
 * only when it is subscribed.
 */
package com.cybevel.toolkit.domain.features.configuration;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.ConfigurationRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class GetConfigurationFileUseCase extends Interactor {
  private final ConfigurationRepository configurationRepository;
  /**
   * Holds the id from the latest execute call. It is read lazily at subscription time, and each
   * execute replaces it.
   */
  private int id;

  @Inject public GetConfigurationFileUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ConfigurationRepository configurationRepository) {
    super(threadExecutor, postExecutionThread);
    this.configurationRepository = configurationRepository;
  }

  @Override protected Observable buildUseCaseObservable() {
    return Observable.defer(() -> configurationRepository.getConfigurationFile(id));
  }

  public void execute(int id, DefaultSubscriber UseCaseSubscriber) {
    // Must be set before super.execute so that the deferred repository call uses this id and not
    // an earlier one.
    this.id = id;
    super.execute(UseCaseSubscriber);
  }
}
