/*
 * Sends a content string and signature key to the TK10 through the controller's
 * sendTK10DataToTK10, wrapped as an Interactor use case. Its execute takes the two strings before
 * the subscriber.
 */
package com.cybevel.toolkit.domain.features.tk10_device_data;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.TK10DeviceRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SendTK10DataToUseCase extends Interactor {

    TK10BluetoothController tk10BluetoothController;
    TK10DeviceRepository repository;
    private String content;
    private String signatureKey;

    @Inject
    protected SendTK10DataToUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    TK10DeviceRepository repository, TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
        this.repository = repository;
    }

    /**
     * Both values are stored before super.execute so the deferred stream can read them at
     * subscription; a null argument goes on to the controller unchanged.
     */
    public void execute(String content, String signatureKey, Subscriber useCaseSubscriber) {
        this.content = content;
        this.signatureKey = signatureKey;
        System.out.println("CREATING REGISTER_RECORDING publish subject");
        super.execute(useCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The controller is called once per subscription, with whatever content and key the fields
        // hold at that moment.
        return Observable.defer(() -> tk10BluetoothController.sendTK10DataToTK10(content, signatureKey));
    }
}
