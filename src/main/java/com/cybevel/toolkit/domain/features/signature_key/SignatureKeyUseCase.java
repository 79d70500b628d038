/*
 * Fetches a signature key by id and then checks it. The result of getSignatureKey is passed on to
 * checkSignatureKeyTK10, and the subscriber receives the SignatureKeyResponse stream from that
 * check; execute stores the id first because the build method has no parameters.
 */
package com.cybevel.toolkit.domain.features.signature_key;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.signature_key.SignatureKeyResponse;
import com.cybevel.toolkit.domain.repository.SignatureKeyRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SignatureKeyUseCase extends Interactor {

    SignatureKeyRepository repository;
    String id;

    @Inject
    protected SignatureKeyUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SignatureKeyRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public void execute(String id, Subscriber UseCaseSubscriber) {
        this.id = id;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable<SignatureKeyResponse> buildUseCaseObservable() {
        // defer reads the id and makes both repository calls at each subscription; flatMap starts
        // the check only after a key response arrives.
        return Observable.defer(() -> repository.getSignatureKey(id)
                .flatMap(response -> repository.checkSignatureKeyTK10(response.getSignatureKey())));
    }
}
