/*
 * Checks whether the charger is connected: the controller given to the constructor is kept in a
 * field, and buildUseCaseObservable returns its chargerCheckConnected Observable for the base
 * Interactor to schedule.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ChargerCheckConnectedUseCase extends Interactor {

    /**
     * Private and set only in the constructor, unlike the other charger use cases here, which also
     * mark the controller for field injection.
     */
    private ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected ChargerCheckConnectedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                           ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.connectingDeviceBluetoothController.chargerCheckConnected();
    }

}
