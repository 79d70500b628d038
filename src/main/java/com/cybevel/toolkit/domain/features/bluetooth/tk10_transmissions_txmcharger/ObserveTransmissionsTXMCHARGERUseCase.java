/*
 * Exposes the controller's TXMCHARGER transmission stream as a use case on the Interactor base,
 * which is given the thread executor and post-execution thread. execute hands the subscriber
 * straight to the base class. buildUseCaseObservable supplies the stream and builds it lazily.
 */
package com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ObserveTransmissionsTXMCHARGERUseCase extends Interactor {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected ObserveTransmissionsTXMCHARGERUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                    ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // defer holds off calling observeTransmissionsTXMCHARGER until subscription, so each
        // subscription gets its own freshly obtained stream rather than one created when this
        // method runs.
        return Observable.defer(() -> connectingDeviceBluetoothController.observeTransmissionsTXMCHARGER());
    }
}
