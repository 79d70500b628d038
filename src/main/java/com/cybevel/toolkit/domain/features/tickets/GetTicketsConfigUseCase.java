/*
 * Reads the tickets configuration from the Bluetooth device controller as an Observable<Boolean>.
 * It takes no input beyond the injected controller and executors, and it keeps no per-call state.
 */
package com.cybevel.toolkit.domain.features.tickets;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class GetTicketsConfigUseCase extends Interactor {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    public GetTicketsConfigUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    /**
     * defer postpones the controller call until something subscribes, and repeats the call for
     * every subscriber. Building the observable therefore triggers nothing on the controller by
     * itself.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        return Observable.defer(() -> connectingDeviceBluetoothController.getTicketsConfig());
    }

}
