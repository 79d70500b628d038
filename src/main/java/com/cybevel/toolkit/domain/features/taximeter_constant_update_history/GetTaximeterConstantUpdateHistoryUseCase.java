/*
 * Exposes the taximeter constant update history as a use case. The injected executors go to the
 * Interactor base. The observable it builds comes straight from the Bluetooth device controller,
 * with no input parameters and no state of its own beyond the controller reference.
 */
package com.cybevel.toolkit.domain.features.taximeter_constant_update_history;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class GetTaximeterConstantUpdateHistoryUseCase extends Interactor {

    private ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject protected GetTaximeterConstantUpdateHistoryUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    /**
     * Runs on each build and returns the controller's observable as it is, adding no mapping,
     * filtering or error handling. It calls the controller right away rather than deferring the
     * call to subscription time.
     */
    @Override protected Observable buildUseCaseObservable() {
        return this.connectingDeviceBluetoothController.getTaximeterConstantUpdateHistory();
    }
}
