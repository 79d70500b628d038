/*
 * Starts loading a tariff over Bluetooth as an Interactor use case. execute hands the subscriber
 * to the base class, and buildUseCaseObservable supplies a deferred call to the Bluetooth
 * controller that emits a Boolean result.
 */
package com.cybevel.toolkit.domain.features.load_tariff_to_txm;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class LoadTariffToTaximeterUseCase extends Interactor {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    public LoadTariffToTaximeterUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                        ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    /**
     * Takes no input and stores no state before delegating, unlike the use cases that save a
     * parameter first.
     */
    public void execute(DefaultSubscriber subscriber) {
        super.execute(subscriber);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // defer postpones bluetoothStartLoadingTariff until subscription, so each subscription
        // triggers a fresh controller call instead of reusing one made when the observable was
        // built.
        return Observable.defer(() -> connectingDeviceBluetoothController.bluetoothStartLoadingTariff());
    }

}
