/*
 * Gets a fake taximeter name for a connecting device from the repository and emits it through the
 * base interactor. execute stores the device and then starts the base interactor, which obtains
 * its observable from buildUseCaseObservable.
 */
package com.cybevel.toolkit.domain.features.fake_taximeter;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.repository.FakeTaximeterRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class GetFakeTaximeterNameUseCase extends Interactor {

    private ConnectingDevice connectingDevice;
    private final FakeTaximeterRepository fakeTaximeterRepository;

    @Inject
    public GetFakeTaximeterNameUseCase(ThreadExecutor globalThreadExecutor, PostExecutionThread postExecutionThread,
                                       FakeTaximeterRepository fakeTaximeterRepository) {
        super(globalThreadExecutor, postExecutionThread);

        this.fakeTaximeterRepository = fakeTaximeterRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // getName runs synchronously when this method builds the observable, not at subscription.
        // just then emits that single value and completes, and a null name is emitted as null.
        return Observable.just(fakeTaximeterRepository.getName(connectingDevice));
    }

    public void execute(ConnectingDevice connectingDevice, DefaultSubscriber useCaseSubscriber) {
        this.connectingDevice = connectingDevice;
        super.execute(useCaseSubscriber);
    }
}
