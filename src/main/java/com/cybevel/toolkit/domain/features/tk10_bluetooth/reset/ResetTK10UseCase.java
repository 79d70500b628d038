/*
 * Sends a reset to the TK10 as an Interactor use case. The constructor keeps the controller after
 * giving the executors to the base class, and buildUseCaseObservable returns sendReset's
 * Observable unchanged.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.reset;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ResetTK10UseCase extends Interactor {

    private TK10BluetoothController tk10BluetoothController;

    @Inject
    protected ResetTK10UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Needs no input, so there is no execute overload storing per-call state, unlike the
        // directory and charger use cases.
        return tk10BluetoothController.sendReset();
    }
}
