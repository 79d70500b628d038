/*
 * Sends a byte array under a given file name to the TK10 device through the controller. execute
 * keeps both values in fields and then passes the subscriber to the inherited execute.
 * buildUseCaseObservable hands the stored pair to sendFileToTK10.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_file_to_tk10;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class SendFileToTK10UseCase extends Interactor {

    private TK10BluetoothController tk10BluetoothController;
    /**
     * Holds the array reference passed to execute, not a copy. Changes the caller makes to that
     * array before the send is built therefore reach the controller.
     */
    private byte[] file;
    private String fileName;

    @Inject
    protected SendFileToTK10UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    public void execute(byte[] file, String fileName, DefaultSubscriber subscriber) {
        this.file = file;
        this.fileName = fileName;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return tk10BluetoothController.sendFileToTK10(file, fileName);
    }
}
