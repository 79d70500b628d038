/*
 * Reports a device's workshop ownership to the server through the workshop repository. execute
 * builds a request from a login token and the device's workshop id and ownership flag, stores it
 * in a field, and then passes the subscriber to the Interactor base. buildUseCaseObservable sends
 * the stored request when subscribed, using a repository injected into its field.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDevice;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyRequest;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDeviceNotifyResponse;
import com.cybevel.toolkit.domain.repository.WorkshopRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class WorkshopOwnedDeviceNotifyServerUseCase extends Interactor {

    @Inject
    WorkshopRepository workshopRepository;

    /**
     * Replaced by each execute call; buildUseCaseObservable reads it at subscription time.
     */
    private WorkshopOwnedDeviceNotifyRequest workshopOwnedDeviceNotifyRequest;

    @Inject
    protected WorkshopOwnedDeviceNotifyServerUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(String localLoginToken, WorkshopOwnedDevice workshopOwnedDevice, DefaultSubscriber<WorkshopOwnedDeviceNotifyResponse> subscriber) {
        // The request is built right away, so a null workshopOwnedDevice throws
        // NullPointerException before super.execute and the subscriber is never passed on.
        workshopOwnedDeviceNotifyRequest = new WorkshopOwnedDeviceNotifyRequest(localLoginToken, workshopOwnedDevice.getWorkshopId(), workshopOwnedDevice.getIsOwnedByWorkshop());
        super.execute(subscriber);
    }

    @Override
    protected Observable<WorkshopOwnedDeviceNotifyResponse> buildUseCaseObservable() {
        // defer reads the field on subscription, so it sends whichever request the latest execute
        // stored.
        return Observable.defer(() -> workshopRepository.notifyServer(workshopOwnedDeviceNotifyRequest));
    }
}
