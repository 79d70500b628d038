/*
 * Asks the Bluetooth controller to send a named file to the mobile side. execute stores the file
 * name and hands the subscriber to the inherited execute. buildUseCaseObservable then turns the
 * stored name into the controller's sendSelectedFileToMobile observable.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_mobile;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SendFileToMobileUseCase extends Interactor {

    private String fileName;
    private TK10BluetoothController tk10BluetoothController;

    @Inject
    protected SendFileToMobileUseCase(ThreadExecutor threadExecutor, PostExecutionThread
            postExecutionThread, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    /**
     * The name is kept in a field, not passed along, so it is assigned before the inherited
     * execute runs. Each call overwrites the previous name.
     */
    public void execute(String fileName, DefaultSubscriber subscriber) {
        this.fileName = fileName;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return tk10BluetoothController.sendSelectedFileToMobile(fileName);
    }
}
