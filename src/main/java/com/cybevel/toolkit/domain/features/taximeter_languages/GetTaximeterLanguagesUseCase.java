/*
 * Requests taximeter languages from the languages repository for a list of language codes. execute
 * records the codes in a field and then hands the subscriber to the Interactor base.
 * buildUseCaseObservable passes the recorded list to getTaximeterLanguages. The same repository
 * type also serves GetTaximeterFlagsUseCase, which calls getTaximeterFlags instead.
 */
package com.cybevel.toolkit.domain.features.taximeter_languages;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.TaximeterLanguagesRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetTaximeterLanguagesUseCase extends Interactor {

    private final TaximeterLanguagesRepository taximeterLanguagesRepository;
    /**
     * Holds the input for a single call. It stays null until execute(list, subscriber) runs, and
     * each later call overwrites it.
     */
    private List<String> languagesCodeList;

    @Inject
    public GetTaximeterLanguagesUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         TaximeterLanguagesRepository taximeterLanguageRepository) {
        super(threadExecutor, postExecutionThread);
        this.taximeterLanguagesRepository = taximeterLanguageRepository;
    }

    /**
     * Method that calls to execute this use case
     *
     * @param languagesCodeList List with languages codes to get
     * @param defaultSubscriber subscriber it is waiting for this use case responses
     */
    public void execute(List<String> languagesCodeList, DefaultSubscriber defaultSubscriber) {
        // Must come before super.execute, so that buildUseCaseObservable sees this call's language
        // codes and not stale ones.
        this.languagesCodeList = languagesCodeList;
        super.execute(defaultSubscriber);
    }

    @Override protected Observable buildUseCaseObservable() {
        // Reads the field at build time. A build that happens before any execute(list, subscriber)
        // would pass null to the repository.
        return this.taximeterLanguagesRepository.getTaximeterLanguages(languagesCodeList);
    }
}
