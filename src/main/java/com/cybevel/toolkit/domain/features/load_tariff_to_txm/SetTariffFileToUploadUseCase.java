/*
 * Passes a chosen tariff file to the Bluetooth controller as an Interactor use case. execute
 * stores the file in a field and then delegates to the base class. buildUseCaseObservable reads
 * that field inside a deferred call, so the file must be set before the observable is subscribed.
 */
package com.cybevel.toolkit.domain.features.load_tariff_to_txm;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;

public class SetTariffFileToUploadUseCase extends Interactor {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    /**
     * Holds the file from the latest execute call and stays null until execute first runs.
     */
    private File tariffFile;

    @Inject
    public SetTariffFileToUploadUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                        ConnectingDeviceBluetoothController connectingDeviceBluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    public void execute(File tariffFile, DefaultSubscriber subscriber) {
        this.tariffFile = tariffFile;
        super.execute(subscriber);
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // The lambda reads tariffFile when a subscriber arrives, not when the observable is built,
        // so it sends whatever file the field holds at that moment.
        return Observable.defer(() -> connectingDeviceBluetoothController.setTariffFileToUpload(this.tariffFile));
    }
}
