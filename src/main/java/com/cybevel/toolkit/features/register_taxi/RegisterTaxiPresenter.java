/*
 * Drives the register-taxi screen through three use cases: one fetches a registration URL and
 * hands it to the view, one registers a connecting device and retries on failure, and one checks
 * the user's session. Each use case reports back through its own subscriber inner class, which
 * calls view methods and the inherited navigator. Device registration keeps its state in
 * registerConnectingDeviceRequest, registerCount and cancelRegister, which
 * registerConnectingDevice and the retry path both read and write. destroy unsubscribes and nulls
 * every use case, so it must be the last call.
 */
package com.cybevel.toolkit.features.register_taxi;

import android.os.Handler;

import com.cybevel.toolkit.domain.features.register_connecting_device.RegisterConnectingDeviceUseCase;
import com.cybevel.toolkit.domain.features.register_taxi.GetRegisterTaxiUrlUseCase;
import com.cybevel.toolkit.domain.features.validate.ValidateUserUseCase;
import com.cybevel.toolkit.domain.model.alta_taxi.AltaTaxiUrl;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceRequest;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceResponse;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.exception.ErrorMessageFactory;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;

import javax.inject.Inject;

public class RegisterTaxiPresenter extends Presenter<RegisterTaxiFragment> {

    /**
     * Set by cancelRegister() or once the retries run out; the next failed attempt then stops
     * retrying and resets it to false.
     */
    private boolean cancelRegister;
    /**
     * Retries already scheduled for the current request; registerConnectingDevice resets it to 0.
     */
    private int registerCount = 0;

    private GetRegisterTaxiUrlUseCase getRegisterTaxiUrlUseCase;
    private RegisterConnectingDeviceUseCase registerConnectingDeviceUseCase;
    private ValidateUserUseCase validateUserUseCase;

    /**
     * Kept so that each delayed retry resends the same request.
     */
    RegisterConnectingDeviceRequest registerConnectingDeviceRequest;

    @Inject
    public RegisterTaxiPresenter(GetRegisterTaxiUrlUseCase getRegisterTaxiUrlUseCase,
                                 RegisterConnectingDeviceUseCase registerConnectingDeviceUseCase,
                                 ValidateUserUseCase validateUserUseCase) {
        super();
        this.getRegisterTaxiUrlUseCase = getRegisterTaxiUrlUseCase;
        this.registerConnectingDeviceUseCase = registerConnectingDeviceUseCase;
        this.validateUserUseCase = validateUserUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * After this the use case fields are null, so getRegisterTaxiUrl, registerConnectingDevice and
     * validateUser must not be called afterwards; only the delayed retry checks for null.
     */
    @Override
    public void destroy() {
        getRegisterTaxiUrlUseCase.unsubscribe();
        getRegisterTaxiUrlUseCase = null;

        registerConnectingDeviceUseCase.unsubscribe();
        registerConnectingDeviceUseCase = null;

        validateUserUseCase.unsubscribe();
        validateUserUseCase = null;
    }

    @Override
    protected void initialize() {

    }

    /**
     * Takes effect only at the next failure: an attempt already running still completes, and if it
     * succeeds onNext navigates away as usual.
     */
    public void cancelRegister() {
        cancelRegister = true;
    }

    public void getRegisterTaxiUrl() {
        getRegisterTaxiUrlUseCase.execute(new GetRegisterTaxiUrlSubscriber());
    }

    /**
     * Starts a fresh sequence by resetting the counter and the cancel flag before the first
     * attempt. The registering dialog stays up until success or until the retries run out.
     */
    public void registerConnectingDevice(RegisterConnectingDeviceRequest registerConnectingDeviceRequest) {
        this.registerConnectingDeviceRequest = registerConnectingDeviceRequest;
        registerCount = 0;
        cancelRegister = false;
        registerConnectingDeviceUseCase.execute(registerConnectingDeviceRequest,
                new RegisterDeviceUseCaseSubscriber());
        getView().showRegisteringDialog();
    }

    public void validateUser() {
        validateUserUseCase.execute(new ValidateUserUseCaseSubscriber());
    }

    /**
     * Sends the user to the expired-login screen and finishes the current activity.
     */
    private void onExpiredUser() {
        this.navigator.goToLoginExpiredActivity(getView().getActivity());
        getView().getActivity().finish();
    }

    private final class GetRegisterTaxiUrlSubscriber extends DefaultSubscriber<AltaTaxiUrl> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            super.onError(e);
        }

        @Override
        public void onNext(AltaTaxiUrl altaTaxiUrl) {
            super.onNext(altaTaxiUrl);
            getView().onRegisterTaxiUrlReceived(altaTaxiUrl);
        }
    }

    private final class RegisterDeviceUseCaseSubscriber extends DefaultSubscriber<RegisterConnectingDeviceResponse> {
        /**
         * Caps retries, not attempts: the first request plus 10 retries makes 11 attempts before
         * the error is shown.
         */
        private static final int MAX_REGISTER_COUNT = 10;

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            super.onError(e);

            // Trace: failures seen with registerCount 0 through 9 each schedule a retry and raise
            // the count. The eleventh failure therefore sees 10, hides the dialog, shows the error
            // and sets cancelRegister, so the branch below stops.
            if (registerCount >= MAX_REGISTER_COUNT) {
                getView().hideRegisteringDialog();
                String errorMessage = ErrorMessageFactory.create(getView().getContext(), new Exception(e));
                getView().showError(errorMessage);
                cancelRegister = true;
            }

            // Retry the registration after a short delay unless it was cancelled
            if (!cancelRegister) {
                // Handler() binds to the calling thread's Looper. The new subscriber repeats this
                // same error handling, so the loop goes on until success, cancellation or the cap.
                new Handler().postDelayed(() -> {
                    // destroy nulls this field, so a retry that fires after destroy does nothing.
                    if (registerConnectingDeviceUseCase != null) {
                        registerConnectingDeviceUseCase.execute(registerConnectingDeviceRequest,
                                new RegisterDeviceUseCaseSubscriber());
                    }
                }, 2000);
                // Counted when the retry is scheduled, not when it runs.
                registerCount++;
            } else {
                // Clears the flag once it has stopped this sequence.
                cancelRegister = false;
            }
        }

        /**
         * On success, builds a view model from the response's serial and address, opens the device
         * detail screen and finishes this activity.
         */
        @Override
        public void onNext(RegisterConnectingDeviceResponse registerConnectingDeviceResponse) {
            super.onNext(registerConnectingDeviceResponse);

            getView().hideRegisteringDialog();
            getView().hideLoading();

            ConnectingDeviceViewModel connectingDeviceViewModel = new ConnectingDeviceViewModel();
            connectingDeviceViewModel.setName(registerConnectingDeviceResponse.getSerial());
            connectingDeviceViewModel.setAddress(registerConnectingDeviceResponse.getAddress());
            RegisterTaxiPresenter.this.navigator.gotoConnectingDeviceDetailActivity(getView().getActivity(), connectingDeviceViewModel);
            getView().getActivity().finish();
        }
    }

    private final class ValidateUserUseCaseSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // Any error while checking the session is treated the same as an expired user.
            super.onError(e);
            onExpiredUser();
        }

        @Override
        public void onNext(Boolean logged) {
            super.onNext(logged);

            // Only a false result logs the user out; true leaves the screen as it is.
            if (!logged) {
                onExpiredUser();
            }
        }
    }

}
