/*
 * Sends a charger key through the controller. The int key is stored by execute(key, subscriber)
 * and read in buildUseCaseObservable. The controller is field-injected, not constructor-injected,
 * so it is set only after construction.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_charger_key;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SendChargerKeyUseCase extends Interactor {

    /**
     * Package-private so SendChargerKeyUseCase_MembersInjector can assign it directly. It is null
     * between construction and injection.
     */
    @Inject
    TK10BluetoothController tk10BluetoothController;
    /**
     * Holds the key from the last execute(int, ...) call. Before any such call it is 0.
     */
    private int key;

    @Inject
    protected SendChargerKeyUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(int key, Subscriber useCaseSubscriber){
        // Stored ahead of super.execute because buildUseCaseObservable reads the field, not a
        // parameter.
        this.key = key;
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return tk10BluetoothController.sendChargerKey(key);
    }
}
