/*
 * Wraps the Bluetooth controller's workshop-owned query in an Interactor. The controller arrives
 * through the constructor, and buildUseCaseObservable returns its askIfDeviceIsWorkshopOwned
 * stream. The class adds no execute overload, so callers use the one it inherits from Interactor.
 */
package com.cybevel.toolkit.domain.features.workshop_owned;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.workshop.owned_device.WorkshopOwnedDevice;

import javax.inject.Inject;

import rx.Observable;

public class AskDeviceWorkshopOwnedToTxUseCase extends Interactor {
    /**
     * Set once by the constructor; buildUseCaseObservable is its only reader.
     */
    ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    public AskDeviceWorkshopOwnedToTxUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable<WorkshopOwnedDevice> buildUseCaseObservable() {
        // Not wrapped in defer, so the controller method runs as soon as this override is called;
        // any laziness comes from the Observable the controller returns.
        return connectingDeviceBluetoothController.askIfDeviceIsWorkshopOwned();
    }
}
