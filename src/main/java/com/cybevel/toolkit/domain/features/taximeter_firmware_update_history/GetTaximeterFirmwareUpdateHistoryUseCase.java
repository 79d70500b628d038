/*
 * Exposes the taximeter firmware update history as a use case whose observable is typed to
 * TaximeterFirmwareUpdateHistoryModel. The executors go to the Interactor base. The only other
 * state is the final controller reference that supplies the stream, and callers pass no input.
 */
package com.cybevel.toolkit.domain.features.taximeter_firmware_update_history;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.taximeter_firmware_update_history.TaximeterFirmwareUpdateHistoryModel;

import javax.inject.Inject;

import rx.Observable;

public class GetTaximeterFirmwareUpdateHistoryUseCase extends Interactor {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected GetTaximeterFirmwareUpdateHistoryUseCase(ThreadExecutor threadExecutor,
                                                       PostExecutionThread postExecutionThread,
                                                       ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    /**
     * Delegates straight to the controller with no arguments and applies no transformation. The
     * controller method runs when this method is called, not when something subscribes, because
     * there is no defer here.
     */
    @Override
    protected Observable<TaximeterFirmwareUpdateHistoryModel> buildUseCaseObservable() {
        return this.connectingDeviceBluetoothController.getTaximeterFirmwareUpdateHistoryUseCase();
    }
}
