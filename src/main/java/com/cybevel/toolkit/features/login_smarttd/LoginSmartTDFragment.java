/*
 * Login screen that registers a connecting device. Once the presenter accepts user and password as
 * non-empty, it builds a RegisterConnectingDeviceRequest from the host activity's current device
 * and the typed credentials, then hands it to the presenter. The fragment acts as its presenter's
 * view and reacts to callbacks by toggling a progress layout or showing a fixed access-denied
 * text. A register button opens taxi registration through the presenter's navigator.
 */
package com.cybevel.toolkit.features.login_smarttd;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.register_connecting_device.RegisterConnectingDeviceRequest;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

public class LoginSmartTDFragment extends RootFragment implements IView {

    @BindView(R.id.inputUser) EditText userInput;
    @BindView(R.id.inputPassword) EditText passwordInput;
    @BindView(R.id.accessDeniedText) View accessDeniedText;
    @BindView(R.id.layoutProgress) View layoutProgress;
    @BindView(R.id.layoutPassword) TextInputLayout layoutPassword;
    @BindView(R.id.layoutUser) TextInputLayout layoutUser;

    @Inject LoginSmartTDPresenter presenter;

    /**
     * setView comes before start so the presenter already holds this view when it starts.
     */
    @Override
    protected void initializeFragment(Bundle savedInstanceState) {
        getActivity().setTitle(R.string.login_smarttd_title);
        initializePresenter();
    }

    void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    protected Presenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_smarttd_login;
    }

    @OnClick(R.id.buttonLogin)
    void onLoginButtonClick() {
        String user = userInput.getText().toString();
        String password = passwordInput.getText().toString();

        String userErrorMessage = presenter.checkUser(user);
        layoutUser.setError(userErrorMessage);

        String passwordErrorMessage = presenter.checkPassword(password);
        layoutPassword.setError(passwordErrorMessage);

        if (userErrorMessage == null && passwordErrorMessage == null) {
            // Reached only when both fields are non-empty, and the host must be a
            // LoginSmartTDActivity or the cast throws ClassCastException.
            LoginSmartTDActivity activity = (LoginSmartTDActivity)getActivity();
            ConnectingDeviceViewModel currentDevice = activity.getCurrentConnectingDevice();

            RegisterConnectingDeviceRequest request = new RegisterConnectingDeviceRequest();
            request.setAddress(currentDevice.getAddress());
            // The device name is sent as the serial.
            request.setSerial(currentDevice.getName());
            request.setUser(userInput.getText().toString());
            request.setPassword(passwordInput.getText().toString());
            IfacLogger.d("LoginSmartTDFragment", "onLoginButtonClick: address: " + currentDevice.getAddress());


            presenter.registerConnectingDevice(request);
            showLoading();
        }
    }

    /**
     * The host must be a RootActivity for this cast to succeed.
     */
    @OnClick(R.id.buttonRegister)
    void onRegisterButtonClick() {
        RootActivity activity = (RootActivity)getActivity();
        presenter.getNavigator().gotoRegisterTaxiFragment(activity);
    }

    /**
     * The message argument is ignored, so every error shows the same access-denied view.
     */
    @Override
    public void showError(String message) {
        accessDeniedText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
    }
}
