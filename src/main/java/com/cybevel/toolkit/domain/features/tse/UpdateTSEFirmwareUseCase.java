/*
 * Updates TSE firmware on a chosen connecting device. execute stores the device in a field and
 * then hands the subscriber to the base class. The deferred stream fetches the current user
 * session and flatMaps it into the firmware repository's update, called with that session and the
 * stored device. The device reaches the stream only through the field, so it must be set before
 * the stream runs.
 */
package com.cybevel.toolkit.domain.features.tse;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.equipment.ConnectingDevice;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class UpdateTSEFirmwareUseCase extends Interactor {

    ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    private final UserSessionRepository userSessionRepository;
    private final FirmwareRepository firmwareRepository;
    /**
     * Written by execute and read inside the deferred lambda, which sees whatever value the field
     * holds at subscription time; it is null until execute is first called.
     */
    private ConnectingDevice connectingDevice;

    @Inject
    protected UpdateTSEFirmwareUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController, FirmwareRepository firmwareRepository, UserSessionRepository userSessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
        this.firmwareRepository = firmwareRepository;
        this.userSessionRepository = userSessionRepository;
    }

    public void execute(ConnectingDevice connectingDevice, DefaultSubscriber defaultSubscriber) {
        // Assigned before delegating so that the device is already present when the deferred
        // stream reads it.
        this.connectingDevice = connectingDevice;
        super.execute(defaultSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // defer delays getCurrentUserSession until subscription; flatMap then starts one firmware
        // update for each session emitted, each using the stored device.
        return Observable.defer(() -> userSessionRepository.getCurrentUserSession()
                .flatMap((userSession) -> this.firmwareRepository.updateTSEFirmware(userSession, this.connectingDevice)));
    }
}
