/*
 * Exposes the taximeter tariff update history as a use case. The executors go to the Interactor
 * base. The observable comes directly from the Bluetooth device controller, with no input
 * parameters and no state beyond the controller reference.
 */
package com.cybevel.toolkit.domain.features.taximeter_tariff_update_history;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class GetTaximeterTariffUpdateHistoryUseCase extends Interactor {

    private ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject protected GetTaximeterTariffUpdateHistoryUseCase(ThreadExecutor threadExecutor,
                                                             PostExecutionThread postExecutionThread,
                                                             ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    /**
     * Returns the controller's observable unchanged, with no mapping or error handling. The
     * controller is called as soon as this method runs, because the call is not deferred.
     */
    @Override protected Observable buildUseCaseObservable() {
        return this.connectingDeviceBluetoothController.getTaximeterTariffUpdateHistoryUseCase();
    }
}
