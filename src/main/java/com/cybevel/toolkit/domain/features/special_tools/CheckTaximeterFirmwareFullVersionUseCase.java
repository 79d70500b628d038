/*
 * Exposes the taximeter firmware full-version check as an Interactor. It keeps a
 * ConnectingDeviceBluetoothController and passes the threading objects to the superclass.
 * buildUseCaseObservable returns the controller's checkTaximeterFirmwareFullVersion stream
 * unchanged.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class CheckTaximeterFirmwareFullVersionUseCase extends Interactor {

    private ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected CheckTaximeterFirmwareFullVersionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The controller call takes no arguments, so nothing has to be stored on this object
        // before execute.
        return connectingDeviceBluetoothController.checkTaximeterFirmwareFullVersion();
    }
}
