/*
 * Asks the connected device whether the taximeter is in its bootloader, as a use case that emits a
 * Boolean. The controller is not passed to the constructor; it arrives by field injection after
 * construction.
 */
package com.cybevel.toolkit.domain.features.taximeter;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class CheckIfTaximeterInBootloaderUseCase extends Interactor<Boolean> {

    /**
     * The field is package-private so the members injector in this package can set it. It stays
     * null until then.
     */
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected CheckIfTaximeterInBootloaderUseCase(ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread) {
        super(useCaseThreadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return connectingDeviceBluetoothController.checkIfTaximeterInBootloader();
    }
}
