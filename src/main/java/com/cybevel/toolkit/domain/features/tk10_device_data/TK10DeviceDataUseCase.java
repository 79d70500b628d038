/*
 * Asks the device repository for TK10 device data using a JSON body and signature key, as an
 * Interactor use case; execute stores both, then passes the subscriber to the base class.
 */
package com.cybevel.toolkit.domain.features.tk10_device_data;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class TK10DeviceDataUseCase extends Interactor {

    TK10DeviceRepository repository;
    private String jsonBody;
    private String signatureKey;

    @Inject
    protected TK10DeviceDataUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    TK10DeviceRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void execute(String jsonBody, String signatureKey, Subscriber useCaseSubscriber) {
        this.jsonBody = jsonBody;
        this.signatureKey = signatureKey;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // defer delays the repository call to subscription, reading jsonBody and signatureKey as
        // they are then; a repeated execute before subscription would send the newer pair.
        return Observable.defer(() -> repository.getTK10DeviceData(jsonBody, signatureKey));
    }
}
