/*
 * Turns the controller's query for the connected TK10 into an Interactor use case. It takes no
 * parameters, so buildUseCaseObservable simply forwards to getTK10Connected on the controller
 * supplied at construction.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class GetTK10ConnectedUseCase extends Interactor {

    private TK10BluetoothController tk10BluetoothController;

    @Inject
    protected GetTK10ConnectedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Whatever the controller's Observable emits, or how it fails, reaches the subscriber
        // unchanged; this class adds no mapping or error handling.
        return tk10BluetoothController.getTK10Connected();
    }
}
