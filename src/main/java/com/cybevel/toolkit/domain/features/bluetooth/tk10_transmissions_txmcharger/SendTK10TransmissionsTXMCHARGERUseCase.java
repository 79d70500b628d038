/*
 * Sends a byte payload through the controller's TK10 TXMCHARGER call as a use case on the
 * Interactor base. execute stores the payload in a field and then hands the subscriber to the base
 * class.
 */
package com.cybevel.toolkit.domain.features.bluetooth.tk10_transmissions_txmcharger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SendTK10TransmissionsTXMCHARGERUseCase extends Interactor {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    /**
     * Mutable and shared by every execute on this instance; it holds the latest payload and is
     * null until execute first runs.
     */
    private byte[] content;

    @Inject
    protected SendTK10TransmissionsTXMCHARGERUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                     ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber, byte[] content) {
        this.content = content;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Because of defer, content is read when the observable is subscribed, not when it is
        // built. An execute that overwrites the field before subscription therefore changes what
        // is sent.
        return Observable.defer(() -> connectingDeviceBluetoothController.sendTK10TransmissionsTXMCHARGER(content));
    }
}
