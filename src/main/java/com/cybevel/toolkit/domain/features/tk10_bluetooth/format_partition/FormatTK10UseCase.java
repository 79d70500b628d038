/*
 * Exposes the controller's format operation as an Interactor use case: the constructor passes both
 * executors to the base class and keeps the controller, and buildUseCaseObservable hands back
 * whatever Observable formatTK10 returns.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.format_partition;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class FormatTK10UseCase extends Interactor {

    TK10BluetoothController tk10BluetoothController;

    @Inject
    protected FormatTK10UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A new Observable is requested from the controller on each call, and this class keeps no
        // result of its own.
        return tk10BluetoothController.formatTK10();
    }
}
