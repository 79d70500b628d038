/*
 * Asks ConnectingDeviceBluetoothController to delete screen changes and emits its Boolean result.
 * The controller is injected into a field rather than passed to the constructor.
 */
package com.cybevel.toolkit.domain.features.repair;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class DeleteScreenChangesUseCase  extends Interactor {

    /**
     * Null until DeleteScreenChangesUseCase_MembersInjector assigns it; building the observable
     * earlier would dereference null.
     */
    @Inject
    ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected DeleteScreenChangesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // The controller is invoked at build time, without defer.
        return connectingDeviceBluetoothController.deleteScreenChanges();
    }
}
