/*
 * Reads the current locale string from the locale repository, wrapped as an interactor with the
 * executors given to the superclass.
 */
package com.cybevel.toolkit.domain.features.get_locale;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.LocaleRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class GetLocaleUseCase extends Interactor {

  private final LocaleRepository localeRepository;

  @Inject
  public GetLocaleUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      LocaleRepository localeRepository) {
    super(threadExecutor, postExecutionThread);
    this.localeRepository = localeRepository;
  }

  /**
   * Takes no input, so it only forwards the subscriber to the inherited execute.
   */
  public void execute(DefaultSubscriber useCaseSubscriber) {
    super.execute(useCaseSubscriber);
  }

  @Override protected Observable<String> buildUseCaseObservable() {
    // No defer here: getLocale is called as soon as the observable is built, not when it is
    // subscribed.
    return localeRepository.getLocale();
  }
}
