/*
 * Asks the Bluetooth controller to set a serial number for the ConnectingDevice held in a private
 * field. The constructor passes the threading objects to the superclass and keeps the controller.
 * buildUseCaseObservable returns the stream from setSerialNumber unchanged.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;

import javax.inject.Inject;

import rx.Observable;

public class SetSerialNumberUseCase extends Interactor {

    private ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    private ConnectingDevice connectingDevice;

    @Inject
    protected SetSerialNumberUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The device is taken from the field rather than from a parameter, so the controller
        // receives whatever the field holds when the observable is built.
        return connectingDeviceBluetoothController.setSerialNumber(connectingDevice);
    }
}
