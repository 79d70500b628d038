/*
 * Updates taximeter firmware for an Equipment through the firmware repository, after fetching the
 * current user session. execute records the equipment and then calls the base execute with the
 * subscriber. At subscription the deferred chain gets the session and flatMaps it into
 * updateTaximeterFirmware with that session and the recorded equipment.
 */
package com.cybevel.toolkit.domain.features.taximeter;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.equipment.Equipment;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class UpdateTaximeterFirmwareUseCase extends Interactor<Boolean> {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    private final FirmwareRepository firmwareRepository;
    private final UserSessionRepository userSessionRepository;

    /**
     * The equipment is set only by execute and read inside the deferred chain. It is null until
     * the first execute and is replaced by each later one.
     */
    private Equipment equipment;

    @Inject
    public UpdateTaximeterFirmwareUseCase(ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController, FirmwareRepository firmwareRepository, UserSessionRepository userSessionRepository) {
        super(useCaseThreadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
        this.firmwareRepository = firmwareRepository;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // defer keeps getCurrentUserSession from being called until subscription, so building the
        // observable alone does no repository work.
        return Observable.defer(() -> userSessionRepository.getCurrentUserSession().flatMap(userSessionDomain ->
                firmwareRepository.updateTaximeterFirmware(userSessionDomain, equipment)));
    }

    public void execute(Equipment equipment, DefaultSubscriber<Boolean> useCaseResponseSubscriber) {
        this.equipment = equipment;
        super.execute(useCaseResponseSubscriber);
    }
}
