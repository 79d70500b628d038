/*
 * Starts the status log on the connected device, as a use case that emits a Boolean. It holds only
 * the injected Bluetooth controller and takes no parameters, so the inherited execute is used
 * directly.
 */
package com.cybevel.toolkit.domain.features.status_log;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class StartStatusLogUseCase extends Interactor<Boolean> {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected StartStatusLogUseCase(ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(useCaseThreadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
       // This is called without defer, so the controller is asked for its observable when this
       // method runs, not at subscription.
       return connectingDeviceBluetoothController.startStatusLog();
    }
}
