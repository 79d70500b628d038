/*
 * Checks whether a connecting device is registered by asking the repository, and reports to the
 * caller's subscriber through the base interactor. A caller passes the request to execute, which
 * stores it in a field before handing the subscriber to the base class. buildUseCaseObservable
 * then reads that field, so the field must be set before the base execute runs.
 */
package com.cybevel.toolkit.domain.features.connecting_device_check;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheck;
import com.cybevel.toolkit.domain.model.connecting_device_check.ConnectingDeviceCheckRequest;
import com.cybevel.toolkit.domain.repository.ConnectingDeviceCheckRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class CheckConnectingDeviceRegisteredUseCase extends Interactor {

    private final ConnectingDeviceCheckRepository connectingDeviceCheckRepository;
    /**
     * Holds the request from the latest execute call; each call overwrites it.
     */
    private ConnectingDeviceCheckRequest connectingDeviceCheckRequest;

    @Inject
    protected CheckConnectingDeviceRegisteredUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     ConnectingDeviceCheckRepository connectingDeviceCheckRepository) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceCheckRepository = connectingDeviceCheckRepository;
    }

    public void execute(ConnectingDeviceCheckRequest connectingDeviceCheckRequest, DefaultSubscriber subscriber) {
        this.connectingDeviceCheckRequest = connectingDeviceCheckRequest;
        super.execute(subscriber);
    }

    @Override
    protected Observable<ConnectingDeviceCheck> buildUseCaseObservable() {
        // defer postpones the repository call until subscription, so it reads whatever request is
        // stored at that moment.
        return Observable.defer(() -> connectingDeviceCheckRepository.checkDevice(connectingDeviceCheckRequest));
    }
}
