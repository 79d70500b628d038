/*
 * Updates device firmware from a resource id after first getting the current user session. execute
 * stores the id and hands the subscriber to the base class. At subscription the deferred chain
 * fetches the session and flatMaps it into updateFirmwareFromResource with that session and the
 * stored id.
 */
package com.cybevel.toolkit.domain.features.taximeter;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.repository.FirmwareRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class UpdateConnectigDeviceFirmwareFromResourceUseCase extends Interactor<Boolean> {

    private final ConnectingDeviceBluetoothController connectingDeviceBluetoothController;
    private final FirmwareRepository firmwareRepository;
    private final UserSessionRepository userSessionRepository;

    /**
     * The id is read at subscription time because of defer, so a later execute on the same
     * instance can change it for an observable that has not yet been subscribed.
     */
    private int resID;

    @Inject
    public UpdateConnectigDeviceFirmwareFromResourceUseCase(ThreadExecutor useCaseThreadExecutor, PostExecutionThread postExecutionThread, ConnectingDeviceBluetoothController connectingDeviceBluetoothController, FirmwareRepository firmwareRepository, UserSessionRepository userSessionRepository) {
        super(useCaseThreadExecutor, postExecutionThread);
        this.connectingDeviceBluetoothController = connectingDeviceBluetoothController;
        this.firmwareRepository = firmwareRepository;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // If the session observable emits nothing, no update runs and the chain just completes. An
        // error from it reaches the subscriber without the repository being called.
        return Observable.defer(() -> userSessionRepository.getCurrentUserSession().flatMap(userSessionDomain ->
                firmwareRepository.updateFirmwareFromResource(userSessionDomain,resID)));
    }

    public void execute(int resID,DefaultSubscriber<Boolean> useCaseResponseSubscriber){
        this.resID = resID;
        super.execute(useCaseResponseSubscriber);
    }
}
