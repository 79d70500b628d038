/*
 * Opens a Bluetooth connection to a given TK10 device. execute stores the device, then passes the
 * subscriber to the inherited execute. buildUseCaseObservable defers the controller's
 * startConnection call until subscription, so the lambda reads the tk10 field as it is at that
 * moment.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.start_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.device.TK10;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class StartTK10BluetoothConnectionUseCase extends Interactor {

    private final TK10BluetoothController tk10BluetoothController;
    private TK10 tk10;

    @Inject
    protected StartTK10BluetoothConnectionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                  TK10BluetoothController tk10BluetoothController, TK10BluetoothController tk10BluetoothController1) {
        super(threadExecutor, postExecutionThread);
        // Of the two controller arguments, only the fourth is kept; the third is received but not
        // stored.
        this.tk10BluetoothController = tk10BluetoothController1;
    }

    public void execute(TK10 tk10, Subscriber subscriber) {
        this.tk10 = tk10;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return Observable.defer(() -> tk10BluetoothController.startConnection(tk10));
    }
}
