/*
 * Wraps the TK10 controller's server-recordings update as an Interactor use case. The constructor
 * hands the thread executor and post-execution thread to the base class and keeps the controller
 * for buildUseCaseObservable.
 */
package com.cybevel.toolkit.domain.features.tk10_update_server_recordings;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class UpdateTK10ServerRecordingsUseCase extends Interactor {

    TK10BluetoothController tk10BluetoothController;

    @Inject
    protected UpdateTK10ServerRecordingsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // defer postpones calling updateTK10ServerRecordings until a subscriber arrives, so each
        // subscription makes a fresh controller call instead of reusing one made when the stream
        // was built.
        return Observable.defer(() -> tk10BluetoothController.updateTK10ServerRecordings());
    }
}
