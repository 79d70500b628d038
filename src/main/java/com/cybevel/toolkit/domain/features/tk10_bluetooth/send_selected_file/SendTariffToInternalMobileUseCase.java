/*
 * Asks the controller's sendSelectedFileToMobile to send a selected file name, following the same
 * flow as the other use cases. execute stores the name and the inherited execute takes the
 * subscriber. buildUseCaseObservable reads the name back.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.send_selected_file;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SendTariffToInternalMobileUseCase extends Interactor {

    /**
     * Set by field injection after the constructor returns, so it stays null until then. It must
     * be in place before buildUseCaseObservable runs.
     */
    @Inject
    TK10BluetoothController tk10BluetoothController;
    private String fileSelected;

    @Inject
    public SendTariffToInternalMobileUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    public void execute(String fileSelected, Subscriber subscriber) {
        this.fileSelected = fileSelected;
        super.execute(subscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return tk10BluetoothController.sendSelectedFileToMobile(fileSelected);
    }
}
