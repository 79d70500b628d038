/*
 * Runs fleet creation through the interactor base: createFleet stores the request, then hands the
 * subscriber to the inherited execute, which draws on buildUseCaseObservable.
 */
package com.cybevel.toolkit.domain.features.fleet.create_fleet;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.fleet.create_fleet.CreateFleetRequest;
import com.cybevel.toolkit.domain.repository.CreateFleetRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class CreateFleetUseCase extends Interactor {

  CreateFleetRepository repository;
  CreateFleetRequest request;

  @Inject protected CreateFleetUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                       CreateFleetRepository repository) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  public void createFleet(CreateFleetRequest createFleetRequest, DefaultSubscriber useCaseSubscriber) {
    // Set first, so the observable has a request to read.
    this.request = createFleetRequest;
    super.execute(useCaseSubscriber);
  }

  @Override protected Observable buildUseCaseObservable() {
    // defer calls repository.createFleet only on subscription, so it reads the field's value at
    // that moment; a later createFleet call replaces that value.
    return Observable.defer(() -> repository.createFleet(request));
  }
}
