/*
 * Asks the taximeter for its parameters through the Bluetooth controller: buildUseCaseObservable
 * returns the controller's chargerAskTaximeterParameters Observable for the base Interactor to run
 * with the executor and post-execution thread given to the constructor.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ChargerAskTaximeterParametersUseCase extends Interactor {
    /**
     * Marked for both field and constructor injection; the constructor sets it, and the members
     * injector can set it again afterwards.
     */
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected ChargerAskTaximeterParametersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController=connectingDeviceBluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.connectingDeviceBluetoothController.chargerAskTaximeterParameters();
    }

}
