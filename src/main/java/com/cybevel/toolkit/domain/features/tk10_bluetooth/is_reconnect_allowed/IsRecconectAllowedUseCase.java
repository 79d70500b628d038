/*
 * Wraps the controller's isReconnectAllowed check as an Interactor use case. Construction passes
 * the executors to the base class and keeps the controller, and buildUseCaseObservable forwards to
 * it with no arguments and no transformation.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.is_reconnect_allowed;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class IsRecconectAllowedUseCase extends Interactor {

    private TK10BluetoothController tk10BluetoothController;

    @Inject
    protected IsRecconectAllowedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The Observable is taken from the controller on each call, so its answer reflects the
        // controller's state at that moment rather than at construction.
        return tk10BluetoothController.isReconnectAllowed();
    }
}
