/*
 * Refreshes the user's token after first asking which TK10 is connected, then asks the digital
 * signature protocol for a key tied to that TK10 once the refresh completes.
 * checkIfTK10ToRefreshToken starts the chain. The device subscriber stores its result in shared
 * fields during onNext and starts the refresh from onCompleted, so those fields are set before the
 * refresh subscriber reads them. A failed device lookup only reaches the base onError, so no
 * refresh follows it.
 */
package com.cybevel.toolkit.features.helper_classes;

import com.cybevel.toolkit.domain.features.login.RefreshTokenUseCase;
import com.cybevel.toolkit.domain.features.tk10_bluetooth.get_connected_tk10.GetTK10ConnectedUseCase;
import com.cybevel.toolkit.domain.model.device.TK10;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import javax.inject.Inject;

public class RefreshTokenHandler {

    private final String TAG = "RefreshTokenHandler";

    /**
     * These three fields are written by the device subscriber and read by the refresh subscriber.
     * A lookup that emits no device leaves the previous run's values in place.
     */
    private TK10 connectedTK10;
    private boolean hasTk10Connected;
    /**
     * Holds "TK10-" plus the serial number, so serial 123 gives "TK10-123". It is not cleared when
     * a null device arrives.
     */
    private String tk10Identifier;

    @Inject RefreshTokenUseCase refreshTokenUseCase;
    @Inject GetTK10ConnectedUseCase getTK10ConnectedUseCase;
    @Inject DigitalSignatureProtocol digitalSignatureProtocol;

    @Inject
    public RefreshTokenHandler() {}

    public void checkIfTK10ToRefreshToken() {
        getTK10ConnectedUseCase.execute(new GetTK10ConnectedUseCaseSubscriber());
    }

    private void refreshUserToken() {
        refreshTokenUseCase.execute(new RefreshTokenUseCaseSubscriber());
    }

    private class GetTK10ConnectedUseCaseSubscriber extends DefaultSubscriber<TK10> {

        @Override public void onCompleted() {
            super.onCompleted();
            IfacLogger.d(TAG, " >> GetTK10Connected OnCompleted << ");
            // The refresh starts here rather than in onNext so that every emitted device has been
            // recorded first.
            refreshUserToken();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
        }

        @Override public void onNext(TK10 tk10) {
            super.onNext(tk10);
            IfacLogger.d(TAG, " >> GetTK10Connected onNext<< - tk10 -  " + tk10);
            // A null emission marks no device, which later suppresses the key request.
            if (tk10 == null) {
                connectedTK10 = null;
                hasTk10Connected = false;
            } else {
                connectedTK10 = tk10;
                hasTk10Connected = true;
                tk10Identifier = "TK10-" + connectedTK10.getSerialNumber();
            }
        }
    }

    private class RefreshTokenUseCaseSubscriber extends DefaultSubscriber<UserSession> {

        @Override public void onCompleted() {
            IfacLogger.d(TAG, "> RefreshToken OnCompleted");
            // The key is only requested after a successful refresh with a known device. A refresh
            // error goes to onError and skips it.
            if (connectedTK10 != null && hasTk10Connected) {
                digitalSignatureProtocol.retrieveSignatureKey(tk10Identifier);
            }
            super.onCompleted();
        }

        @Override public void onError(Throwable e) {
            super.onError(e);
        }

        @Override public void onNext(UserSession userSession) {
            super.onNext(userSession);
            IfacLogger.d(TAG, "> RefreshToken OnNext - " + userSession);
        }
    }
}
