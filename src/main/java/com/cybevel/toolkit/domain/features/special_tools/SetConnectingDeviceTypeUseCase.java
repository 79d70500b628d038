/*
 * Asks the Bluetooth controller to set the connecting device type, using the ConnectingDevice held
 * in a field. The constructor passes the threading objects to the superclass and keeps the
 * controller. buildUseCaseObservable returns the stream from setDeviceType unchanged.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;

import javax.inject.Inject;

import rx.Observable;

public class SetConnectingDeviceTypeUseCase extends Interactor {

    private ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    /**
     * Package-private and not set by the constructor; it holds null until code in this package
     * assigns it.
     */
    ConnectingDevice connectingDevice;

    @Inject
    protected SetConnectingDeviceTypeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Reads the field when the observable is built, so the controller receives whatever device
        // the field holds at that moment.
        return connectingDeviceBluetoothController.setDeviceType(this.connectingDevice);
    }
}
