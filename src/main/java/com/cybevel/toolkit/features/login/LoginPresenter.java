/*
 * Drives the login screen: it checks that user and password are non-empty, runs the login use case
 * when the device is online, and on success chains three asynchronous steps through its inner
 * subscriber classes. A successful login starts the token refresh timer, sets the Crashlytics user
 * id, then asks whether an APK update is required. If one is, it opens the update screen;
 * otherwise it fetches session parameters and opens the home screen with the user id. The
 * UserSession from login is passed to each later subscriber's constructor, and the loading
 * indicator shown at login stays up until an error or the end of the chain.
 */
package com.cybevel.toolkit.features.login;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.features.apk_update.CheckForApkUpdateUseCase;
import com.cybevel.toolkit.domain.features.login.LoginUseCase;
import com.cybevel.toolkit.domain.features.logout.LogoutUseCase;
import com.cybevel.toolkit.domain.features.session_params.GetSessionParamsUseCase;
import com.cybevel.toolkit.domain.interactor.Interactor;
import com.cybevel.toolkit.domain.model.apk.CheckForApkUpdateResponse;
import com.cybevel.toolkit.domain.model.login.UserLogin;
import com.cybevel.toolkit.domain.model.session_params.SessionParams;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.exception.ErrorMessageFactory;
import com.cybevel.toolkit.features.helper_classes.TokenTimer;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ConnectionUtils;

import javax.inject.Inject;

/**
 * The view is a LoginFragment, so getView() supplies the context, the activity and the loading and
 * error methods used below.
 */
public class LoginPresenter extends Presenter<LoginFragment> {

    LoginUseCase loginUseCase;
    LogoutUseCase logoutUseCase;
    CheckForApkUpdateUseCase checkForApkUpdateUseCase;
    GetSessionParamsUseCase getSessionParamsUseCase;
    /**
     * Set by field injection after the constructor has run (see LoginPresenter_Factory.get), so it
     * is still null inside the constructor.
     */
    @Inject TokenTimer tokenTimer;

    @Inject
    public LoginPresenter(LoginUseCase loginUseCase, LogoutUseCase logoutUseCase,
                          CheckForApkUpdateUseCase checkForApkUpdateUseCase, GetSessionParamsUseCase getSessionParamsUseCase) {
        this.logoutUseCase = logoutUseCase;
        this.loginUseCase = loginUseCase;
        this.checkForApkUpdateUseCase = checkForApkUpdateUseCase;
        this.getSessionParamsUseCase = getSessionParamsUseCase;
    }

    @Override
    protected void initialize() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Unsubscribes each use case and nulls its field, and the null checks let destroy run more
     * than once without unsubscribing twice.
     */
    @Override
    public void destroy() {
        Interactor loginUseCase = this.loginUseCase;
        if (loginUseCase != null) {
            loginUseCase.unsubscribe();
            this.loginUseCase = null;
        }
        Interactor logoutUseCase = this.logoutUseCase;
        if (logoutUseCase != null) {
            logoutUseCase.unsubscribe();
            this.logoutUseCase = null;
        }
        Interactor checkForApkUpdateUseCase = this.checkForApkUpdateUseCase;
        if (checkForApkUpdateUseCase != null) {
            checkForApkUpdateUseCase.unsubscribe();
            this.checkForApkUpdateUseCase = null;
        }
        Interactor getSessionParamsUseCase = this.getSessionParamsUseCase;
        if (getSessionParamsUseCase != null) {
            getSessionParamsUseCase.unsubscribe();
            this.getSessionParamsUseCase = null;
        }
    }

    /**
     * Returns the localized empty-user message when the input is null or has length 0, and null
     * otherwise; callers read null as valid, and a string of spaces passes.
     */
    public String checkUser(String user) {
        return TextUtils.isEmpty(user) ?
                getView().getContext().getString(R.string.login_error_empty_user) : null;
    }

    public String checkPassword(String password) {
        return TextUtils.isEmpty(password) ?
                getView().getContext().getString(R.string.login_error_empty_password) : null;
    }

    /**
     * With no connection, only the no-connection error is shown and loading never starts;
     * otherwise the spinner shown here stays visible until a subscriber below hides it.
     */
    public void login(String user, String password) {
        if (ConnectionUtils.hasInternetConnection(getView().getActivity())) {
            getView().showLoading();
            UserLogin userLogin = new UserLogin(user, password);
            loginUseCase.execute(userLogin, new LoginUseCaseSubscriber());
        } else {
            getView().showError(getView().getString(R.string.exception_message_no_connection));
        }
    }

    /**
     * Third step, reached only when no APK update is needed, and the session is passed on so the
     * final subscriber can read its user id.
     */
    private void getSessionParams(UserSession userSession) {
        getSessionParamsUseCase.execute(new GetSessionParamsUseCaseSubscriber(userSession));
    }

    /**
     * Second step, started from LoginUseCaseSubscriber.onNext after a successful login.
     */
    public void checkForApkUpdate(UserSession userSession) {
        checkForApkUpdateUseCase.execute(new CheckForApkUpdateUseCaseSubscriber(userSession));
    }

    /**
     * LogoutUseCaseSubscriber only delegates to DefaultSubscriber, so the view gets no result or
     * error from logout.
     */
    public void logout() {
        logoutUseCase.execute(new LogoutUseCaseSubscriber());
    }

    private final class LoginUseCaseSubscriber extends DefaultSubscriber<UserSession> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);

            getView().hideLoading();

            String message = ErrorMessageFactory.create(getView().getContext(),
                    new Exception(e));

            // An empty message from ErrorMessageFactory is treated as a rejected login and
            // replaced by the unauthorized-access text.
            if (message.equals("")){
                message = getView().getString(R.string.login_error_unauthorized_access);
            }

            getView().showError(message);
        }

        /**
         * Loading is not hidden here because the chain continues; for example, getExpiresIn() of
         * 3600 schedules the refresh at 3,420,000 ms.
         */
        @Override
        public void onNext(UserSession userSession) {
            super.onNext(userSession);

            // Refresh the token shortly before it expires (95% of its lifetime, in milliseconds)
            tokenTimer.startRefreshingTokenTimer(userSession.getExpiresIn()*950);

            checkForApkUpdate(userSession);

            // Attaches the logged-in user id to later Crashlytics reports.
            FirebaseCrashlytics.getInstance().setUserId(userSession.getUserId());
        }
    }

    private final class CheckForApkUpdateUseCaseSubscriber extends DefaultSubscriber<CheckForApkUpdateResponse> {

        private UserSession userSession;

        public CheckForApkUpdateUseCaseSubscriber(UserSession userSession) {
            this.userSession = userSession;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        /**
         * Errors here hide loading and show the factory message as is, without the unauthorized
         * fallback that login errors use.
         */
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().hideLoading();
            getView().showError(ErrorMessageFactory.create(getView().getContext(), new Exception(e)));
        }

        @Override
        public void onNext(CheckForApkUpdateResponse checkForApkUpdateResponse) {
            super.onNext(checkForApkUpdateResponse);
            // When an update is needed the flow ends here: the login activity finishes and session
            // parameters are never fetched.
            if (checkForApkUpdateResponse.isUpdateNeeded()) {
                getView().hideLoading();
                navigator.goToApkUpdateActivity(getView().getActivity());
                getView().getActivity().finish();
            } else {
                getSessionParams(userSession);
            }
        }
    }

    private final class GetSessionParamsUseCaseSubscriber extends DefaultSubscriber<SessionParams> {

        private UserSession userSession;

        public GetSessionParamsUseCaseSubscriber(UserSession userSession) {
            this.userSession = userSession;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().hideLoading();
            getView().showError(ErrorMessageFactory.create(getView().getContext(), new Exception(e)));
        }

        /**
         * Last step: hides loading, finishes the login activity and opens home with the user id
         * from the login session, and sessionParams itself is not read.
         */
        @Override
        public void onNext(SessionParams sessionParams) {
            super.onNext(sessionParams);
            getView().hideLoading();
            getView().getActivity().finish();
            navigator.gotoHomeActivity(getView().getActivity(), userSession.getUserId());
        }
    }

    private final class LogoutUseCaseSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }

    }
}
