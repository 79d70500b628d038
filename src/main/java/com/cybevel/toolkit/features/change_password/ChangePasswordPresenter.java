/*
 * Checks password input and runs the change-password use case, reporting outcomes to its attached
 * View. Check methods return a message or null, resolving the message through the view, so a view
 * must be attached before they run. changePassword starts the use case with a subscriber that
 * hides loading and then picks a view callback from the response. destroy unsubscribes and drops
 * the use case.
 */
package com.cybevel.toolkit.features.change_password;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.util.StringUtils;
import com.cybevel.toolkit.domain.features.change_password.ChangePasswordUseCase;
import com.cybevel.toolkit.domain.model.change_password.ChangePasswordRequest;
import com.cybevel.toolkit.domain.model.change_password.ChangePasswordResponse;
import com.cybevel.toolkit.domain.subscriber.DefaultSubscriber;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;

import javax.inject.Inject;

public class ChangePasswordPresenter extends Presenter<ChangePasswordPresenter.View> {


    private ChangePasswordUseCase changePasswordUseCase;

    @Inject ChangePasswordPresenter(ChangePasswordUseCase changePasswordUseCase) {
        this.changePasswordUseCase = changePasswordUseCase;
    }

    @Override
    protected void initialize() {

    }

    public String checkEmptyPassword(String password) {
        return StringUtils.isEmpty(password)
                ? getView().getString(R.string.login_error_empty_password)
                : null;
    }

    /**
     * Precedence is new equal to both old and repeat, then empty new, then mismatch; for old "a",
     * new "b", repeat "c" it returns the mismatch message, and for all three "a" the must-differ
     * message.
     */
    public String checkNewPassword(String oldPassword, String newPassword, String newPasswordRepeat) {
        String errorMismatch = !newPassword.equals(newPasswordRepeat)
                ? getView().getString(R.string.passwords_do_not_match_text)
                : null;

        String errorEmpty = StringUtils.isEmpty(newPassword) ? getView().getString(R.string.login_error_empty_password) : errorMismatch;

        return oldPassword.equals(newPassword) && oldPassword.equals(newPasswordRepeat) ? getView().getString(R.string.password_must_be_different_text) : errorEmpty;
    }

    /**
     * Throws NullPointerException after destroy, since the use case is then null.
     */
    public void changePassword(String currentPassword, String newPassword) {
        changePasswordUseCase.execute(new ChangePasswordRequest(currentPassword, newPassword), new ChangePasswordUseCaseSubscriber());
        getView().showLoading();
    }

    @Override public void resume() {

    }

    @Override public void pause() {

    }

    @Override
    public void destroy() {
        changePasswordUseCase.unsubscribe();
        changePasswordUseCase = null;
    }

    private final class ChangePasswordUseCaseSubscriber extends DefaultSubscriber<ChangePasswordResponse> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            getView().hideLoading();
            getView().onUnknownError();
        }

        @Override
        public void onNext(ChangePasswordResponse changePasswordResponse) {
            super.onNext(changePasswordResponse);
            getView().hideLoading();
            if (changePasswordResponse.isSuccess()) {
                getView().onPasswordChanged();
            } else {
                // Only error code -111 is shown as a wrong current password; any other failed
                // response, and any error reaching onError, ends in onUnknownError.
                if (changePasswordResponse.getErrorCode() == -111) {
                    getView().onWrongPassword();
                } else {
                    getView().onUnknownError();
                }
            }
        }
    }

    /**
     * Implemented by the fragment; getString lets the presenter resolve messages without holding
     * its own context.
     */
    public interface View extends IView {
        String getString(int resource);

        void showLoading();

        void hideLoading();

        void onPasswordChanged();

        void onWrongPassword();

        void onUnknownError();
    }
}
