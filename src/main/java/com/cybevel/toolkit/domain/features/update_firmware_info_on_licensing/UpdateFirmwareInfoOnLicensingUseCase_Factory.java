/*
 * Implements Dagger's Factory for the licensing-update use case, with a get() that always throws.
 * A static method builds the use case directly from its executors and firmware repository.
 */
package com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;

import dagger.internal.Factory;

public final class UpdateFirmwareInfoOnLicensingUseCase_Factory implements Factory<UpdateFirmwareInfoOnLicensingUseCase> {
    @Override
    public UpdateFirmwareInfoOnLicensingUseCase get() {
        // get() throws instead of building an instance, so this class can only supply the use case
        // through the static method.
        throw new RuntimeException("Cannot inject UpdateFirmwareInfoOnLicensingUseCase instances");
    }

    public static UpdateFirmwareInfoOnLicensingUseCase newUpdateFirmwareInfoOnLicensingUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            FirmwareRepository firmwareRepository) {
        // Passes the executors and repository through unchanged, in the constructor's order.
        return new UpdateFirmwareInfoOnLicensingUseCase(
                threadExecutor, postExecutionThread, firmwareRepository);
    }
}
