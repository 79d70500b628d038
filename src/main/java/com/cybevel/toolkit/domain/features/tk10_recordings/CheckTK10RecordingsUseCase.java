/*
 * Runs the TK10 Bluetooth controller's recordings check as an interactor: the constructor hands
 * the thread executor and post-execution thread to Interactor, and the observable it builds comes
 * from the controller.
 */
package com.cybevel.toolkit.domain.features.tk10_recordings;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class CheckTK10RecordingsUseCase extends Interactor {

    TK10BluetoothController tk10BluetoothController;

    @Inject
    protected CheckTK10RecordingsUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // defer calls checkTK10Recordings only when someone subscribes, and calls it again for
        // each new subscription.
        return Observable.defer(() -> tk10BluetoothController.checkTK10Recordings());
    }
}
