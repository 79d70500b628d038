/*
 * Sends the TK10 PIN through the controller. The use case takes no input, so callers use the
 * inherited execute, and buildUseCaseObservable wraps the controller call in Observable.defer.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_pin_tk10;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class SendTK10PinUseCase extends Interactor {

    private TK10BluetoothController tk10BluetoothController;

    @Inject
    protected SendTK10PinUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // With defer, sendTK10Pin is invoked only when a subscriber subscribes, and again for each
        // new subscription, not when the observable is built.
        return Observable.defer(() -> tk10BluetoothController.sendTK10Pin());
    }
}
