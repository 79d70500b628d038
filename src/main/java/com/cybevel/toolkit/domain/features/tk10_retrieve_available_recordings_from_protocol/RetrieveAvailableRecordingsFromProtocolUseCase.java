/*
 * Wraps the Bluetooth controller's retrieval of recordings available from the protocol as an
 * interactor, passing the thread executor and post-execution thread to Interactor and keeping the
 * controller for the observable.
 */
package com.cybevel.toolkit.domain.features.tk10_retrieve_available_recordings_from_protocol;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class RetrieveAvailableRecordingsFromProtocolUseCase extends Interactor {
    TK10BluetoothController tk10BluetoothController;

    @Inject
    protected RetrieveAvailableRecordingsFromProtocolUseCase(ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread,
                                                             TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }


    @Override
    protected Observable buildUseCaseObservable() {
        // defer postpones the controller call until subscription and repeats it for every new
        // subscriber, so each one gets a fresh retrieval.
        return Observable.defer(() -> tk10BluetoothController.retrieveAvailableRecordingsFromProtocol());
    }
}
