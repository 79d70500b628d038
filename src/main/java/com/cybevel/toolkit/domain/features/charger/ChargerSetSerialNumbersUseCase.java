/*
 * Writes serial numbers through the Bluetooth controller: execute stores a taximeter serial number
 * and a connecting device serial number in fields and then runs the base execute, and
 * buildUseCaseObservable passes both stored values to chargerSetSerialNumbers.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class ChargerSetSerialNumbersUseCase extends Interactor {
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    /**
     * Both serial number fields hold the values from the latest execute call; they stay null until
     * execute is first called.
     */
    private String taximeterSerialNumber;
    private String connectingDeviceSerialNumber;

    @Inject
    protected ChargerSetSerialNumbersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(DefaultSubscriber subscriber, String taximeterSerialNumber, String connectingDeviceSerialNumber) {
        // Assigned before super.execute, since buildUseCaseObservable reads the fields, not
        // parameters.
        this.taximeterSerialNumber = taximeterSerialNumber;
        this.connectingDeviceSerialNumber = connectingDeviceSerialNumber;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.connectingDeviceBluetoothController.chargerSetSerialNumbers(this.taximeterSerialNumber, this.connectingDeviceSerialNumber);
    }

}
