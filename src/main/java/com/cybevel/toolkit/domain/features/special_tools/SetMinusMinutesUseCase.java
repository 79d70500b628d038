/*
 * Passes a minute count to the controller's setMinusMinutes through the Interactor base class. The
 * caller gives the minutes to execute, which keeps them in a field and then starts the inherited
 * flow. buildUseCaseObservable has no parameters, so it reads the minutes from that field.
 */
package com.cybevel.toolkit.domain.features.special_tools;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SetMinusMinutesUseCase extends Interactor {

    private ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    /**
     * Holds the minutes from the latest execute call; as an int it is 0 before any call.
     */
    private int minutes;

    @Inject
    protected SetMinusMinutesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    public void execute(int minutes, DefaultSubscriber useCaseSubscriber) {
        // Set before super.execute because the build step reads only this field; for example,
        // execute(5, s) leads to setMinusMinutes(5).
        this.minutes = minutes;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return connectingDeviceBluetoothController.setMinusMinutes(minutes);
    }
}
