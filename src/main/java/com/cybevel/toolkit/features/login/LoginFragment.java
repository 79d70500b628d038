/*
 * Shared base for both login fragments. It holds the password field, the progress overlay and the
 * access-denied text, and leaves the login click and view setup to subclasses. initializeFragment
 * runs initializeViews first, then attaches and starts the presenter, then deletes the tariff
 * files in internal memory through the file-utils presenter. Once the view is created, devices
 * below Android 6.0 get a notice dialog.
 */
package com.cybevel.toolkit.features.login;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.util.FileUtilsPresenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

public abstract class LoginFragment extends RootFragment implements IView {

    @Inject LoginPresenter presenter;
    @Inject FileUtilsPresenter fileUtilsPresenter;

    @BindView(R.id.layoutPassword) TextInputLayout layoutPassword;
    @BindView(R.id.inputPassword) TextView inputPassword;
    @BindView(R.id.layoutProgress) View layoutProgress;
    @BindView(R.id.accessDeniedText) TextView accessDeniedText;

    /**
     * The view binding calls this on a buttonLogin click; each subclass decides how to validate
     * and log in.
     */
    @OnClick(R.id.buttonLogin) public abstract void onLoginClick();

    @Override protected void initializeFragment(Bundle savedInstanceState) {
        // Views are prepared before the presenter is attached and started.
        initializeViews();
        initializePresenter();
        fileUtilsPresenter.deleteInternalMemoryTariffFiles();
    }

    void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    abstract void initializeViews();

    @Override protected LoginPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Sets the message and makes the text visible; nothing in this class hides it again.
     */
    public void showError(String error) {
        accessDeniedText.setText(error);
        accessDeniedText.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        openDialogForAndroidVersion();
    }

    /**
     * Compares the running SDK level with API 23 (Android 6.0), so newer devices see nothing. The
     * dialog cannot be cancelled, and its single button only dismisses it.
     */
    private void openDialogForAndroidVersion() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Use the Builder class for convenient dialog construction
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
            builder.setTitle(R.string.firmware_update_error_dialog_title).setMessage(getString(R.string.android_version_obsolete))
                    .setCancelable(false)
                    .setPositiveButton(R.string.firmware_update_error_dialog_ok, (dialog, id) -> dialog.dismiss());

            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
