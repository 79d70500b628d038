/*
 * Sends a WorkshopOwnedDevice to the transmitter through the Bluetooth controller and reports a
 * Boolean result. execute keeps the device in a field and then passes the subscriber to the
 * Interactor base. buildUseCaseObservable passes the kept device to the controller, which is
 * injected into its field after construction.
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

public class SendProprietaryDeviceToTxUseCase extends Interactor {

    @Inject
    ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    /**
     * Replaced on every execute call; buildUseCaseObservable reads whatever value it holds then.
     */
    private WorkshopOwnedDevice workshopOwnedDevice;

    @Inject
    protected SendProprietaryDeviceToTxUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(WorkshopOwnedDevice workshopOwnedDevice, DefaultSubscriber<Boolean> subscriber) {
        // Set before super.execute, so the device is ready by the time the observable is built.
        this.workshopOwnedDevice = workshopOwnedDevice;
        super.execute(subscriber);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // No defer here: sendProprietaryDeviceToTx is called the moment this override runs, using
        // the currently stored device.
        return connectingDeviceBluetoothController.sendProprietaryDeviceToTx(workshopOwnedDevice);
    }
}
