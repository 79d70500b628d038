/*
 * Wraps the TK10 controller's load-tariff callback stream as an Interactor use case, with the
 * controller supplied through an injected constructor. Callers pass a subscriber to execute, which
 * hands it to Interactor; the stream itself comes from buildUseCaseObservable.
 */
package com.cybevel.toolkit.domain.features.tk10_bluetooth.tariff_loaded;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

import rx.Observable;

public class TariffLoadedUseCase extends Interactor {

    private TK10BluetoothController tk10BluetoothController;

    @Inject
    protected TariffLoadedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,TK10BluetoothController tk10BluetoothController) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
    }

    public void execute(DefaultSubscriber tk50DeviceSubscriber) {
        super.execute(tk50DeviceSubscriber);
    }

    /**
     * Calls the controller right away rather than deferring, and turns any exception it throws
     * into an error stream, so the subscriber sees onError instead of the exception escaping the
     * build.
     */
    @Override protected Observable buildUseCaseObservable() {
        try{
            IfacLogger.d("TariffLoadedUseCase","TariffLoadedUseCase: create buildCaseObservable");
            return tk10BluetoothController.createLoadTariffCallback();
        }catch (Exception ex){
            return Observable.error(ex);
        }
    }
}
