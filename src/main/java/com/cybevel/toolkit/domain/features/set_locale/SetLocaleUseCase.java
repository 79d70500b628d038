/*
 * Sends a locale to LocaleRepository.setLocale through the Interactor base class. The caller gives
 * the locale to execute, which keeps it in a field because buildUseCaseObservable takes no
 * arguments and reads the value from there.
 */
package com.cybevel.toolkit.domain.features.set_locale;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.LocaleRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SetLocaleUseCase extends Interactor{

    private final LocaleRepository localeRepository;
    private String locale;

    @Inject
    public SetLocaleUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, LocaleRepository localeRepository){
        super(threadExecutor, postExecutionThread);
        this.localeRepository = localeRepository;
    }

    public void execute(String locale, DefaultSubscriber useCaseSubscriber){
        // Must come before super.execute; one instance holds only one locale, so a later call
        // replaces the value stored by an earlier one.
        this.locale = locale;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable<Void> buildUseCaseObservable() {
        return localeRepository.setLocale(locale);
    }
}
