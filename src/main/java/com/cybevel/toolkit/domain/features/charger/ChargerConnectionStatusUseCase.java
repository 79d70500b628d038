/*
 * Reads the charger's connection status: buildUseCaseObservable returns the controller's
 * chargerConnectionStatus Observable, with the controller supplied by field injection rather than
 * the constructor.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ChargerConnectionStatusUseCase extends Interactor {
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected ChargerConnectionStatusUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.connectingDeviceBluetoothController.chargerConnectionStatus();
    }

}
