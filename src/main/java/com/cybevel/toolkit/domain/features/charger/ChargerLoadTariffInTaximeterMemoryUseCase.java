/*
 * Loads a tariff into the taximeter's memory through the Bluetooth controller:
 * buildUseCaseObservable returns the controller's chargerLoadTariffInTaximeterMemory Observable
 * for the base Interactor.
 */
package com.cybevel.toolkit.domain.features.charger;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class ChargerLoadTariffInTaximeterMemoryUseCase extends Interactor {
    /**
     * Injected as a field after construction, because the constructor takes only the executor and
     * post-execution thread; execute must not run before that.
     */
    @Inject ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected ChargerLoadTariffInTaximeterMemoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.connectingDeviceBluetoothController.chargerLoadTariffInTaximeterMemory();
    }

}
