/*
 * Wraps the controller's keep-alive subscription stream as an Interactor use case. The constructor
 * stores the injected controller, and buildUseCaseObservable passes the controller's observable
 * through unchanged, leaving threading and delivery to the inherited Interactor.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.create_subscription_tk10_alive_connection;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;

public class CreateSubscriptionTK10AliveConnectionUseCase extends
        Interactor {

    private TK10BluetoothController tk10BluetoothController;

    @Inject
    protected CreateSubscriptionTK10AliveConnectionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    /**
     * Takes no parameters, and each call asks the controller for its observable again.
     */
    protected Observable buildUseCaseObservable() {
        return this.tk10BluetoothController.createTK10AliveSubscription();
    }

}
