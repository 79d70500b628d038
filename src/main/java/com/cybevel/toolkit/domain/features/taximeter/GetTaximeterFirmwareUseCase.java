/*
 * Reads the firmware version of the connected device through the Bluetooth controller and emits it
 * as a String. The use case takes no parameters and has one dependency.
 */
package com.cybevel.toolkit.domain.features.taximeter;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class GetTaximeterFirmwareUseCase extends Interactor<String> {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    public GetTaximeterFirmwareUseCase(ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(useCaseThreadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        // defer postpones getDeviceFirmwareVersion until subscription, so each subscriber triggers
        // its own call instead of sharing one built in advance.
        return Observable.defer(() -> connectingDeviceBluetoothController.getDeviceFirmwareVersion());
    }
}
