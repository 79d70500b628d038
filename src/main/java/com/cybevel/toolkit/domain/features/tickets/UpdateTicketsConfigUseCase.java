/*
 * Sends a TicketsConfig to the Bluetooth device controller and reports a Boolean result. execute
 * stores the config in a field and then delegates to the Interactor base with the subscriber.
 * buildUseCaseObservable wraps the controller update in defer, so the config is taken from the
 * field at subscription time rather than when the observable is built.
 */
package com.cybevel.toolkit.domain.features.tickets;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.tickets.TicketsConfig;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class UpdateTicketsConfigUseCase extends Interactor {

    /**
     * Holds the input for the next update. It is null until execute(config, subscriber) runs, and
     * it is not final because each call replaces it.
     */
    private TicketsConfig ticketsConfig;
    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;

    @Inject
    public UpdateTicketsConfigUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    /**
     * Method that calls to execute this use case
     *
     * @param ticketsConfig TicketsConfig
     * @param defaultSubscriber subscriber it is waiting for this use case responses
     */
    public void execute(TicketsConfig ticketsConfig , DefaultSubscriber defaultSubscriber) {
        // Assigned before delegating, so the deferred lambda finds this call's config in the
        // field.
        this.ticketsConfig = ticketsConfig;
        super.execute(defaultSubscriber);
    }

    /**
     * The lambda reads ticketsConfig when a subscription starts. Each subscriber causes a separate
     * updateTicketsConfig call with whatever value the field holds at that moment.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        return Observable.defer(() -> connectingDeviceBluetoothController.updateTicketsConfig(ticketsConfig));
    }

}
