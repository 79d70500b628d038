/*
 * Sends a text message to the charger through the controller. execute(message, subscriber) saves
 * the message to a field before the base execute, and buildUseCaseObservable passes it to
 * sendChargerMessage. The controller comes from field injection after construction.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_message;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SendChargerMessageUseCase extends Interactor {

    /**
     * Non-private so SendChargerMessageUseCase_MembersInjector in this package can set it. It
     * remains null until that happens.
     */
    @Inject
    TK10BluetoothController tk10BluetoothController;
    /**
     * Holds the message from the latest execute(String, ...) call. It is null if that overload has
     * not been called.
     */
    private String message;

    @Inject
    public SendChargerMessageUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(String message, Subscriber useCaseSubscriber){
        // Set first because buildUseCaseObservable reads this field; a null or empty message is
        // passed on without checks.
        this.message = message;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return tk10BluetoothController.sendChargerMessage(message);
    }
}
