/*
 * Reads the tariffs on a TK10 as an interactor whose observable comes from the Bluetooth
 * controller's getTariffsOnTk10; the constructor also stores an injected TariffRepository next to
 * the controller.
 */
package com.cybevel.toolkit.domain.features.tk10_tariffs;

import com.cybevel.toolkit.domain.controller.TK10BluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.TariffRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckTK10TariffsUseCase extends Interactor {
    TK10BluetoothController tk10BluetoothController;
    TariffRepository tariffRepository;

    @Inject
    protected CheckTK10TariffsUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      TK10BluetoothController tk10BluetoothController,
                                      TariffRepository tariffRepository) {
        super(threadExecutor, postExecutionThread);
        this.tk10BluetoothController = tk10BluetoothController;
        this.tariffRepository = tariffRepository;
    }



    @Override
    protected Observable buildUseCaseObservable() {
        // The controller is called when this method runs rather than at subscription, and the
        // Observable it returns is passed on unchanged.
        return tk10BluetoothController.getTariffsOnTk10();
    }
}
