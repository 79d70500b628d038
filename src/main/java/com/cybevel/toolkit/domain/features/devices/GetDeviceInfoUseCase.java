/*
 * Fetches device info for a given sn from the repository on the interactor's executor. execute
 * stores sn and then starts the base interactor, whose observable comes from
 * buildUseCaseObservable passing that stored value to the repository.
 */
package com.cybevel.toolkit.domain.features.devices;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.DeviceInfoRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class GetDeviceInfoUseCase extends Interactor {

    DeviceInfoRepository deviceInfoRepository;
    /**
     * Value from the latest execute call; each call overwrites it.
     */
    private String sn;

    @Inject
    protected GetDeviceInfoUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   DeviceInfoRepository deviceInfoRepository) {
        super(threadExecutor, postExecutionThread);

        this.deviceInfoRepository = deviceInfoRepository;
    }

    public void execute(String sn, DefaultSubscriber subscriber) {
        this.sn = sn;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository call is made when the observable is built, not deferred until
        // subscription.
        return deviceInfoRepository.getDeviceTypesList(sn);

    }
}
