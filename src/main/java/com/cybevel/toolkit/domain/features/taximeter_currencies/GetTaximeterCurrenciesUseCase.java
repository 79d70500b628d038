/*
 * Fetches taximeter currencies from the currencies repository for a list of currency codes chosen
 * by the caller. The caller passes the codes and a subscriber to execute, which stores the list in
 * a field and then hands off to the Interactor base. buildUseCaseObservable reads that field, so
 * the list from the most recent execute call is the one sent to the repository.
 */
package com.cybevel.toolkit.domain.features.taximeter_currencies;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.TaximeterCurrenciesRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class GetTaximeterCurrenciesUseCase extends Interactor {

    private final TaximeterCurrenciesRepository taximeterCurrenciesRepository;
    /**
     * Holds the input for a single call. It stays null until execute(list, subscriber) runs, and
     * each later call overwrites it.
     */
    private ArrayList<String> currenciesCodesList;

    @Inject
    protected GetTaximeterCurrenciesUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            TaximeterCurrenciesRepository taximeterCurrenciesRepository) {
        super(threadExecutor, postExecutionThread);
        this.taximeterCurrenciesRepository = taximeterCurrenciesRepository;
    }

    /**
     * Method that calls to execute this use case
     *
     * @param currenciesCodesList arrayList symbols codes to get
     * @param defaultSubscriber subscriber it is waiting for this use case responses
     */
    public void execute(ArrayList<String> currenciesCodesList, DefaultSubscriber defaultSubscriber) {
        // Assigned before delegating, so that buildUseCaseObservable sees this call's codes rather
        // than the codes from an earlier call.
        this.currenciesCodesList = currenciesCodesList;
        super.execute(defaultSubscriber);
    }

    @Override protected Observable buildUseCaseObservable() {
        // Reads the field when this method runs, so a build that happens before any execute(list,
        // subscriber) passes null to the repository.
        return this.taximeterCurrenciesRepository.getTaximeterCurrencies(this.currenciesCodesList);
    }
}
