/*
 * Closes the TK10 Bluetooth connection through the controller and reports the result as an
 * Observable of Boolean. It needs no input, so callers use the inherited execute directly.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.stop_bluetooth_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class StopBluetoothConnectionTK10UseCase extends Interactor {

    private final TK10BluetoothController controller;

    @Inject
    protected StopBluetoothConnectionTK10UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread
            , TK10BluetoothController controller) {
        super(threadExecutor, postExecutionThread);
        this.controller = controller;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // The method reference is wrapped in defer so closeTK10BluetoothConnection runs at
        // subscription, once for each subscriber.
        return Observable.defer(controller::closeTK10BluetoothConnection);
    }
}
