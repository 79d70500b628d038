/*
 * Loads a tariff onto a device over Bluetooth through the tariff repository, emitting a Boolean.
 * execute copies the tariff id, device type, tariff name and txmType into fields, then passes the
 * subscriber to the base class. buildUseCaseObservable reads those fields when it runs.
 */
package com.cybevel.toolkit.domain.features.tariff_bluetooth_load;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.TariffRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class TariffBluetoothLoadUseCase extends Interactor<Boolean> {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    private final TariffRepository tariffRepository;

    /**
     * These are the parameters for the next run, and each execute replaces all four. The device
     * type comes in as xmlIdDeviceType. Until the first execute the strings are null and
     * idDeviceType is 0.
     */
    private String idTariff;
    private int idDeviceType;
    private String tariffName;
    private String txmType;

    @Inject
    protected TariffBluetoothLoadUseCase(ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController, TariffRepository tariffRepository) {
        super(useCaseThreadExecutor, postExecutionThread);
        this.tariffRepository = tariffRepository;
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // There is no defer, so the repository is called with whatever the fields hold at the
        // moment the observable is built.
        return tariffRepository.tariffBluetoothLoad(idTariff, idDeviceType, tariffName, txmType);
    }

    public void execute(String idTariff, int xmlIdDeviceType, String tariffName,String txmType, DefaultSubscriber<Boolean> useCaseResponseSubscriber) {
        this.idTariff = idTariff;
        this.idDeviceType = xmlIdDeviceType;
        this.tariffName = tariffName;
        this.txmType = txmType;
        super.execute(useCaseResponseSubscriber);
    }
}
