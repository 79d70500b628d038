/*
 * Sets the taximeter constant through the Bluetooth controller: execute stores the constant string
 * and then runs the base execute, and buildUseCaseObservable passes the stored string to
 * chargerSetTaximeterConstant.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ChargerSetTaximeterConstantUseCase extends Interactor {
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    /**
     * Overwritten by each execute call and passed on unchecked.
     */
    String constant;

    @Inject
    protected ChargerSetTaximeterConstantUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Accepts a plain rx Subscriber rather than the DefaultSubscriber taken by the other execute
     * overloads here.
     */
    public void execute(String constant, Subscriber subscriber) {
        this.constant = constant;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.connectingDeviceBluetoothController.chargerSetTaximeterConstant(this.constant);
    }

}
