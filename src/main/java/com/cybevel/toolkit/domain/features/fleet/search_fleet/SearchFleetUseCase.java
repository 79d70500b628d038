/*
 * Fetches the fleet list through the interactor base: execute stores the search request, then
 * passes the subscriber to the inherited execute, whose observable comes from
 * buildUseCaseObservable.
 */
package com.cybevel.toolkit.domain.features.fleet.search_fleet;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.fleet.search_fleet.SearchFleetRequest;
import com.cybevel.toolkit.domain.repository.SearchFleetRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SearchFleetUseCase extends Interactor {

  private final SearchFleetRepository repository;
  /**
   * Mutable and shared between execute and the deferred lambda; null until execute first runs.
   */
  private  SearchFleetRequest request;

  @Inject
  public SearchFleetUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      SearchFleetRepository repository) {
    super(threadExecutor, postExecutionThread);
    this.repository = repository;
  }

  public void execute(SearchFleetRequest request, Subscriber subscriber) {
    this.request = request;
    super.execute(subscriber);
  }

  @Override protected Observable buildUseCaseObservable() {
    // defer delays repository.getFleetList until subscription, so the request it reads is the one
    // stored at that time.
    return Observable.defer(() -> repository.getFleetList(request));
  }
}
