/*
 * Runs the controller's resetDateAndHour operation as an Interactor. The constructor passes the
 * threading objects to the superclass and keeps the ConnectingDeviceBluetoothController.
 * buildUseCaseObservable returns the controller's stream unchanged, and execute narrows the
 * subscriber type to DefaultSubscriber.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class ResetDateAndHourUseCase extends Interactor {

    private ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected ResetDateAndHourUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    /**
     * Stores nothing before handing over to the inherited execute, since the reset call takes no
     * input.
     */
    public void execute(DefaultSubscriber useCaseSubscriber) {
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return connectingDeviceBluetoothController.resetDateAndHour();
    }
}
