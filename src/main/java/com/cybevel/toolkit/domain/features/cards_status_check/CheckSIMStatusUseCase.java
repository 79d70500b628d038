/*
 * Exposes the controller's SIM card status check as a use case on the Interactor base, emitting
 * SIMCardModel values. execute takes a DefaultSubscriber and hands it unchanged to the base class.
 */
package com.cybevel.toolkit.domain.features.cards_status_check;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.cards.SIMCardModel;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class CheckSIMStatusUseCase extends Interactor {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    protected CheckSIMStatusUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @SuppressWarnings("unchecked")
    public void execute(DefaultSubscriber useCaseSubscriber) {
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable<SIMCardModel> buildUseCaseObservable() {
        // Not deferred, unlike the combined status check. checkSIMStatus is invoked when this
        // method runs, and its observable is returned unchanged.
        return connectingDeviceBluetoothController.checkSIMStatus();
    }
}
