/*
 * Asks the Bluetooth controller to save a WorkshopOwnedDevice and reports a Boolean to the
 * subscriber. execute stores the device in a field and then passes the subscriber to the
 * Interactor base. buildUseCaseObservable passes the stored device to the controller, which is
 * injected into its field.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDevice;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SaveWorkshopOwnedToTaximeterUseCase extends Interactor {

    @Inject
    ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    /**
     * Holds the device from the latest execute call; a new call overwrites it.
     */
    WorkshopOwnedDevice workshopOwnedDevice;

    @Inject
    public SaveWorkshopOwnedToTaximeterUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(WorkshopOwnedDevice workshopOwnedDevice, DefaultSubscriber<Boolean> subscriber) {
        // Stored before super.execute, so the device is in place whenever the observable is built.
        this.workshopOwnedDevice = workshopOwnedDevice;
        super.execute(subscriber);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // Not deferred: saveProprietaryDevice is called with whatever device is stored when this
        // override runs.
        return connectingDeviceBluetoothController.saveProprietaryDevice(workshopOwnedDevice);
    }
}
