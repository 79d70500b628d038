/*
 * Sends a SAM PIN through the controller as a use case on the Interactor base, emitting the
 * Boolean values of the controller's observable. execute records the pin, then hands the
 * subscriber to the base class.
 */
package com.cybevel.toolkit.domain.features.cards_pin_config;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SendSAMPINUseCase extends Interactor {
    /**
     * Shared by every execute on this instance; it starts at 0 until a pin is set.
     */
    private int pin;

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected SendSAMPINUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @SuppressWarnings("unchecked")
    public void execute(int pin, DefaultSubscriber useCaseSubscriber) {
        // Set before super.execute, since buildUseCaseObservable reads this field.
        this.pin = pin;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // Not deferred: sendSAMPIN is called, with the pin as it is at that moment, as soon as
        // this method runs.
        return connectingDeviceBluetoothController.sendSAMPIN(pin);
    }
}
