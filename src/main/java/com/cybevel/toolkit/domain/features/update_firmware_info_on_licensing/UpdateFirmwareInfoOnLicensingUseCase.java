/*
 * Reports a device's new firmware version to licensing through the firmware repository. execute
 * stores the serial number, device type and version in fields and then hands the subscriber to the
 * base class. The deferred stream reads those fields when it is subscribed.
 */
package com.cybevel.toolkit.domain.features.update_firmware_info_on_licensing;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class UpdateFirmwareInfoOnLicensingUseCase extends Interactor {

    /**
     * These three fields carry execute's arguments to the deferred stream; they stay null until
     * execute is first called.
     */
    private String serialNumber;
    private String newVersion;
    private String deviceType;

    private FirmwareRepository firmwareRepository;

    @Inject
    protected UpdateFirmwareInfoOnLicensingUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FirmwareRepository firmwareRepository) {
        super(threadExecutor, postExecutionThread);
        this.firmwareRepository = firmwareRepository;
    }

    public void execute(String serialNumber, String deviceType, String newVersion, DefaultSubscriber defaultSubscriber) {
        this.serialNumber = serialNumber;
        this.deviceType = deviceType;
        this.newVersion = newVersion;
        // The fields are assigned first so they are in place before the deferred stream can read
        // them.
        super.execute(defaultSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The repository takes the version before the device type, the reverse of execute's order;
        // for example, execute(s, t, v, sub) leads to updateFirmwareInfoOnLicensing(s, v, t).
        return Observable.defer(() -> this.firmwareRepository.updateFirmwareInfoOnLicensing(this.serialNumber, this.newVersion, this.deviceType));
    }
}
