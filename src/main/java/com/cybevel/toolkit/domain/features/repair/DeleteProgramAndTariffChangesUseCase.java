/*
 * Asks ConnectingDeviceBluetoothController to delete program and tariff changes and emits its
 * Boolean result. The controller arrives by field injection, separately from the constructor.
 */
package com.cybevel.toolkit.domain.features.repair;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class DeleteProgramAndTariffChangesUseCase extends Interactor{

    /**
     * This field stays null until the members injector sets it, so buildUseCaseObservable must not
     * run before that.
     */
    @Inject
    ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected DeleteProgramAndTariffChangesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // Calls the controller immediately when built, not deferred to subscription.
        return connectingDeviceBluetoothController.deleteProgramAndTariffChanges();
    }
}
