/*
 * Runs a flash-memory erase on the connecting device as an Interactor use case. execute hands a
 * subscriber to the base class, and buildUseCaseObservable supplies the controller's erase stream.
 */
package com.cybevel.toolkit.domain.features.tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class EraseFlashMemoryUseCase extends Interactor {

    /**
     * Set once by the constructor; the erase is the only call made on it.
     */
    private ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected EraseFlashMemoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    /**
     * Narrows the accepted subscriber to DefaultSubscriber; the erase takes no parameters, so no
     * state is stored before delegating.
     */
    public void execute(DefaultSubscriber defaultSubscriber) {
        super.execute(defaultSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // There is no defer here: eraseFlashMemory is invoked as soon as this method runs, and
        // only the returned Observable waits for a subscriber.
        return connectingDeviceBluetoothController.eraseFlashMemory();
    }
}
