/*
 * Sets the taximeter's date and time through the Bluetooth controller: execute stores an optional
 * Date and runs the base execute, and buildUseCaseObservable picks the controller overload by
 * whether that Date is null.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import java.util.Date;

import javax.inject.Inject;

import rx.Observable;

public class ChargerSetTaximeterDateAndTimeUseCase extends Interactor {
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    private Date date;

    @Inject
    protected ChargerSetTaximeterDateAndTimeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(Date date, DefaultSubscriber subscriber) {
        // Stored before super.execute because buildUseCaseObservable reads the field; passing null
        // is allowed.
        this.date = date;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A non-null date goes to chargerSetTaximeterDateAndTime(Date); null selects the
        // no-argument overload, which is also what happens if execute with a date was never
        // called.
        if (this.date != null) {
            return this.connectingDeviceBluetoothController.chargerSetTaximeterDateAndTime(this.date);
        } else {
            return this.connectingDeviceBluetoothController.chargerSetTaximeterDateAndTime();
        }
    }

}
