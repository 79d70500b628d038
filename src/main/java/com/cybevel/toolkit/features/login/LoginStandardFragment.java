/*
 * Login form variant with a user field. On click it validates both fields through the presenter,
 * shows or clears each field's error, and starts login only when both are valid; the password
 * views are inherited from LoginFragment.
 */
package com.cybevel.toolkit.features.login;

import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.util.KeyboardUtils;

public class LoginStandardFragment extends LoginFragment {

    @BindView(R.id.layoutUser) TextInputLayout layoutUser;
    @BindView(R.id.inputUser) TextView inputUser;

    @Override
    void initializeViews() {
        layoutUser.setErrorEnabled(true);
        layoutPassword.setErrorEnabled(true);
    }

    @Override
    public void onLoginClick() {
        String user = inputUser.getText().toString();
        String password = inputPassword.getText().toString();

        String userErrorMessage = getPresenter().checkUser(user);
        layoutUser.setError(userErrorMessage);

        String passwordErrorMessage = getPresenter().checkPassword(password);
        layoutPassword.setError(passwordErrorMessage);

        // Both checks run before this test so both errors can show at once, and setError(null)
        // clears an error left from an earlier attempt.
        if (userErrorMessage == null && passwordErrorMessage == null) {
            KeyboardUtils.closeKeyboardIfShown(getActivity());
            getPresenter().login(user, password);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_standard_login;
    }
}
