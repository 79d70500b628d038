/*
 * Registers a connecting device with the remote service, adjusting the request first for
 * development users. execute stores the caller's request and delegates to the base class.
 * buildUseCaseObservable reads the current user session, passes it with the stored request to
 * convertRequest, and sends the result to the device repository. The subscriber receives the
 * response from registerDevice.
 */
package com.cybevel.toolkit.domain.features.register_connecting_device;

import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceRequest;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceResponse;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.RegisterConnectingDeviceRepository;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;

import javax.inject.Inject;

import rx.Observable;

public class RegisterConnectingDeviceUseCase extends Interactor {

    private final RegisterConnectingDeviceRepository registerConnectingDeviceRepository;
    private final UserSessionRepository userSessionRepository;
    /**
     * Read inside the flatMap when the session emits, so it must be stored before subscription.
     */
    private RegisterConnectingDeviceRequest registerConnectingDeviceRequest;

    @Inject
    protected RegisterConnectingDeviceUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                              RegisterConnectingDeviceRepository registerConnectingDeviceRepository,
                                              UserSessionRepository userSessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.registerConnectingDeviceRepository = registerConnectingDeviceRepository;
        this.userSessionRepository = userSessionRepository;
    }

    public void execute(RegisterConnectingDeviceRequest registerConnectingDeviceRequest,
                        DefaultSubscriber subscriber) {
        this.registerConnectingDeviceRequest = registerConnectingDeviceRequest;
        super.execute(subscriber);
    }

    @Override
    protected Observable<RegisterConnectingDeviceResponse> buildUseCaseObservable() {
        // Unlike the other use cases, this chain is not deferred: getCurrentUserSession is called
        // when the observable is built, while the request field is read later.
        return userSessionRepository.getCurrentUserSession()
                .flatMap(currentUserSession -> {
                    RegisterConnectingDeviceRequest request = convertRequest(registerConnectingDeviceRequest, currentUserSession);
                    return registerConnectingDeviceRepository.registerDevice(request);
                });
    }

    private RegisterConnectingDeviceRequest convertRequest(RegisterConnectingDeviceRequest registerDeviceRequest, UserSession userSession) {
        RegisterConnectingDeviceRequest request;
        // Development users get a new request with "@dev" appended to the user, so driver1 becomes
        // driver1@dev. Only user, password, address and serial are copied, and the caller's object
        // is left unchanged. A null user becomes null@dev through string concatenation.
        if (userSession.isDevelopmentUser()) {
            request = new RegisterConnectingDeviceRequest();
            request.setUser(registerDeviceRequest.getUser() + "@dev");
            request.setPassword(registerDeviceRequest.getPassword());
            request.setAddress(registerDeviceRequest.getAddress());
            request.setSerial(registerDeviceRequest.getSerial());
        } else {
            // Other users send the caller's own object as it is.
            request = registerDeviceRequest;
        }
        return request;
    }

}
