/*
 * Asks the workshop repository whether the device with a given serial number is workshop owned.
 * execute saves the serial number in a field and then passes the subscriber to the Interactor
 * base. buildUseCaseObservable reads that field, and the repository is injected into its field
 * after construction.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.workshop.owned_device.ServerWorkshopOwnedDevice;
import com.cybevel.toolkit.domain.repository.WorkshopRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class CheckIfDeviceIsWorkshopOwnedUseCase extends Interactor {

    @Inject
    WorkshopRepository workshopRepository;

    private String serialNumber;

    @Inject
    public CheckIfDeviceIsWorkshopOwnedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(String serialNumber, DefaultSubscriber<ServerWorkshopOwnedDevice> useCaseSubscriber) {
        // Assigned before super.execute, so the field already holds this call's serial number
        // whenever the observable is built.
        this.serialNumber = serialNumber;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable<ServerWorkshopOwnedDevice> buildUseCaseObservable() {
        // The lambda reads serialNumber when it is subscribed, not when execute runs, so a later
        // execute on the same instance replaces the value the repository receives.
        return Observable.defer(() -> workshopRepository.isDeviceOwned(serialNumber));
    }
}
