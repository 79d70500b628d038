/*
 * Sends a one-byte debug mask to the connected device through the Bluetooth controller, as a use
 * case. execute stores the mask in a field and then hands the subscriber to the base class, and
 * the observable is built from that stored value.
 */
package com.cybevel.toolkit.domain.features.status_log;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SetDebugMaskUseCase extends Interactor{

    /**
     * Holds the mask between execute and building the observable. It is 0 until the first execute,
     * and each later execute overwrites it.
     */
    private byte maskDebug;

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected SetDebugMaskUseCase(ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(useCaseThreadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // There is no defer here, so setDebugMask is called and maskDebug is read as soon as this
        // method runs.
        return connectingDeviceBluetoothController.setDebugMask(maskDebug);
    }

    public void execute(byte maskDebug, DefaultSubscriber useCaseSubscriber) {
        this.maskDebug = maskDebug;
        super.execute(useCaseSubscriber);
    }
}
