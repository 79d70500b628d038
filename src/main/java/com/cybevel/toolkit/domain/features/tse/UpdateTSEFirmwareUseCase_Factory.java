/*
 * Implements Dagger's Factory for the TSE firmware use case, but get() always throws. A static
 * method builds the use case directly from the executors, the Bluetooth controller, and the
 * firmware and session repositories.
 */
package com.cybevel.toolkit.domain.features.tse;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

public final class UpdateTSEFirmwareUseCase_Factory implements Factory<UpdateTSEFirmwareUseCase> {
    @Override
    public UpdateTSEFirmwareUseCase get() {
        // No instance can come from get(); construction has to go through the static method below.
        throw new RuntimeException("Cannot inject UpdateTSEFirmwareUseCase instances");
    }

    public static UpdateTSEFirmwareUseCase newUpdateTSEFirmwareUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ConnectingDeviceBluetoothController connectingDeviceBluetoothController,
            FirmwareRepository firmwareRepository,
            UserSessionRepository userSessionRepository) {
        // Forwards all five dependencies in the constructor's order: the two executors, the
        // Bluetooth controller, the firmware repository, then the session repository.
        return new UpdateTSEFirmwareUseCase(
                threadExecutor,
                postExecutionThread,
                connectingDeviceBluetoothController,
                firmwareRepository,
                userSessionRepository);
    }
}
