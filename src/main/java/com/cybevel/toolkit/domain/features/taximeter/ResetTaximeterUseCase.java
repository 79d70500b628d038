/*
 * Resets the taximeter through the Bluetooth controller and reports the outcome as a Boolean. It
 * takes no input, so the inherited execute is used without an overload.
 */
package com.cybevel.toolkit.domain.features.taximeter;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ResetTaximeterUseCase extends Interactor<Boolean> {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    public ResetTaximeterUseCase(ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(useCaseThreadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // Because of defer, resetTaximeter is invoked only when the observable is subscribed, once
        // per subscription, not when it is built.
        return Observable.defer(() -> connectingDeviceBluetoothController.resetTaximeter());
    }
}
