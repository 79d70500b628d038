/*
 * Shows the change-password form, checks its three fields through the presenter and hands a valid
 * request to it when the device is online. The presenter reports back through the View callbacks:
 * showLoading and hideLoading toggle the progress layout, onPasswordChanged leaves for the home
 * screen, and onWrongPassword or onUnknownError mark the current-password field. The presenter is
 * attached and started when the fragment initializes.
 */
package com.cybevel.toolkit.features.change_password;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.util.ConnectionUtils;
import com.cybevel.toolkit.util.KeyboardUtils;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

public class ChangePasswordFragment extends RootFragment implements ChangePasswordPresenter.View {

    /**
     * Filled from outside by the injector; initPresenter dereferences it, so it must be set before
     * initializeFragment runs.
     */
    @Inject
    ChangePasswordPresenter presenter;

    @BindView(R.id.inputCurrentPassword) EditText inputCurrentPassword;
    @BindView(R.id.layoutCurrentPassword) TextInputLayout layoutCurrentPassword;
    @BindView(R.id.inputNewPassword) EditText inputNewPassword;
    @BindView(R.id.layoutNewPassword) TextInputLayout layoutNewPassword;
    @BindView(R.id.inputNewPasswordRepeat) EditText inputNewPasswordRepeat;
    @BindView(R.id.layoutNewPasswordRepeat) TextInputLayout layoutNewPasswordRepeat;
    @BindView(R.id.layoutProgress) View progress;

    /**
     * Sets the screen title, then attaches this fragment as the presenter's view and starts it;
     * the check methods call getView(), so the view must be attached before any click.
     */
    @Override protected void initializeFragment(Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.change_password_text));
        initPresenter();
    }

    private void initPresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override protected Presenter getPresenter() {
        return presenter;
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.fragment_change_password;
    }

    /**
     * All three checks run on every click, and setError(null) clears an old message, so each field
     * shows the result of the latest attempt.
     */
    @OnClick(R.id.buttonChangePassword) void onChangePasswordButtonClick() {
        String currentPassword = inputCurrentPassword.getText().toString();
        String errorEmptyCurrentPassword = presenter.checkEmptyPassword(currentPassword);
        layoutCurrentPassword.setError(errorEmptyCurrentPassword);

        String newPassword = inputNewPassword.getText().toString();
        String newPasswordRepeat = inputNewPasswordRepeat.getText().toString();
        String errorEmptyNewPassword = presenter.checkNewPassword(currentPassword, newPassword, newPasswordRepeat);
        layoutNewPassword.setError(errorEmptyNewPassword);
        // Passes the repeat as the new password so the empty check lands on the repeat field; with
        // new "abc" and repeat "", the new field shows the mismatch message and the repeat field
        // the empty-password message.
        String errorMismatchPassword = presenter.checkNewPassword(currentPassword, newPasswordRepeat, newPassword);
        layoutNewPasswordRepeat.setError(errorMismatchPassword);

        if (errorEmptyCurrentPassword == null && errorEmptyNewPassword == null && errorMismatchPassword == null) {
            // The request is sent only when every message is null and a connection exists;
            // offline, a dialog is shown and nothing is sent.
            if (ConnectionUtils.hasInternetConnection(getActivity())) {
                presenter.changePassword(currentPassword, newPassword);
            } else {
                showNoInternetConnectionDialog();
            }
        }
    }

    private void showNoInternetConnectionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.no_internet_dialog_title));
        builder.setMessage(getString(R.string.no_internet_dialog_message));
        // The listener does nothing, so pressing OK just dismisses the dialog.
        builder.setPositiveButton(getString(R.string.no_internet_dialog_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        builder.show();
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Clears the inputs, hides the keyboard, confirms with a toast, opens the home screen for the
     * current user name and finishes the activity; the host must be a RootActivity or the casts
     * throw ClassCastException.
     */
    @Override
    public void onPasswordChanged() {
        inputCurrentPassword.setText("");
        inputNewPassword.setText("");
        inputNewPasswordRepeat.setText("");

        KeyboardUtils.closeKeyboardIfShown(getActivity());
        Toast.makeText(getActivity(), R.string.password_changed_text, Toast.LENGTH_SHORT).show();
        ((RootActivity) getActivity()).getPresenter().getNavigator().gotoHomeActivity(getActivity(), ((RootActivity) getActivity()).getUserName());
        getActivity().finish();
    }

    @Override public void onWrongPassword() {
        layoutCurrentPassword.setError(getString(R.string.change_password_wrong_password_text));
    }

    @Override public void onUnknownError() {
        layoutCurrentPassword.setError("Error");
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }
}
