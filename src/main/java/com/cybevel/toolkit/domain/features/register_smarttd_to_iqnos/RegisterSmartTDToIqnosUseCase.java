/*
 * Sends a registration request through ConnectingDeviceBluetoothController after first fetching
 * the current user session. execute stores the request, and buildUseCaseObservable flat-maps the
 * session into the controller call. convertRequest decides which request object the controller
 * receives, based on whether the session belongs to a development user.
 */
package com.cybevel.toolkit.domain.features.register_smarttd_to_iqnos;

import com.cybevel.toolkit.domain.controller.ConnectingDeviceBluetoothController;
import com.cybevel.toolkit.domain.executor.PostExecutionThread;
import com.cybevel.toolkit.domain.executor.ThreadExecutor;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.register_smarttd_to_iqnos.RegisterSmartTDToIqnosRequest;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.UserSessionRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class RegisterSmartTDToIqnosUseCase extends Interactor {

    private RegisterSmartTDToIqnosRequest registerSmartTDToIqnosRequest;
    ConnectingDeviceBluetoothController bluetoothController;
    private UserSessionRepository userSessionRepository;

    @Inject
    protected RegisterSmartTDToIqnosUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                            ConnectingDeviceBluetoothController connectingDeviceBluetoothController,
                                            UserSessionRepository userSessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.userSessionRepository = userSessionRepository;
        this.bluetoothController = connectingDeviceBluetoothController;
    }

    public void execute(RegisterSmartTDToIqnosRequest registerSmartTDToIqnosRequest,
                        Subscriber boolDefaultSubscriber){
        // Must be set before super.execute, because the flatMap reads this field later.
        this.registerSmartTDToIqnosRequest = registerSmartTDToIqnosRequest;
        super.execute(boolDefaultSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // getCurrentUserSession is called as soon as this method runs. The stored request is read
        // only inside flatMap, when a session is emitted, and each emitted session starts its own
        // controller call.
        return userSessionRepository.getCurrentUserSession().flatMap(userSession -> {
            return bluetoothController.registerSmartTDToIqnos(convertRequest(this.registerSmartTDToIqnosRequest, userSession));
        });
    }

    private RegisterSmartTDToIqnosRequest convertRequest(
            RegisterSmartTDToIqnosRequest registerSmartTDToIqnosRequest1, UserSession userSession) {
        // Development users get a fresh request built from only the user and password of the given
        // one.
        if (userSession.isDevelopmentUser()) {
            return new RegisterSmartTDToIqnosRequest(registerSmartTDToIqnosRequest1.getUser(), registerSmartTDToIqnosRequest1.getPassword());
        } else {
            // All other users pass the caller's request object through unchanged.
            return registerSmartTDToIqnosRequest1;
        }
    }
}
