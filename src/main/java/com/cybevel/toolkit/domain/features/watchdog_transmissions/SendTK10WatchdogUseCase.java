/*
 * Sends a watchdog transmission through the TK10 Bluetooth controller as an Interactor use case,
 * using the controller passed to the constructor.
 */
package com.cybevel.toolkit.domain.features.watchdog_transmissions;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class SendTK10WatchdogUseCase extends Interactor {

    /**
     * Package-private and set once by the constructor; it is the only collaborator this use case
     * calls.
     */
    TK10BluetoothController tk10BluetoothController;

    @Inject
    protected SendTK10WatchdogUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController){
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The controller method runs when this method is called, without defer; only the returned
        // stream waits for a subscriber.
        return tk10BluetoothController.sendTK10WatchdogTransmission();
    }
}
