/*
 * Login screen for a user whose id is already cached. It shows that id with a round badge of its
 * initials, asks only for the password, and can show an expired-session notice. The id is read
 * from the fragment arguments and then displayed by initializeViews. A login click validates the
 * password through the shared presenter and logs in only when no error comes back. Changing user
 * logs out and navigates to the standard fragment.
 */
package com.cybevel.toolkit.features.login;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amulyakhare.textdrawable.TextDrawable;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.util.KeyboardUtils;
import com.cybevel.toolkit.view.activity.RootActivity;

public class LoginExpiredFragment extends LoginFragment {

    @BindView(R.id.userText) TextView userText;
    @BindView(R.id.userImage) ImageView userImage;
    @BindView(R.id.expiredSessionLayout) View expiredSessionLayout;
    private String userName;

    @Override protected void initializeFragment(Bundle savedInstanceState) {
        super.initializeFragment(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Reads the id that LoginActivity stored under this same key.
        userName = getArguments().getString("login.activity.user.extra");
        return view;
    }

    @Override
    void initializeViews() {
        if (getArguments().getBoolean("login.activity.expired.extra")) {
            expiredSessionLayout.setVisibility(View.VISIBLE);
        }
        layoutPassword.setErrorEnabled(true);

        userText.setText(userName);

        // Builds initials from each space-separated word, skipping the empty pieces that repeated
        // spaces produce. Example: "jo  van dam" splits into jo, "", van and dam, giving "JVD".
        String[] nameSplited = userName.split(" ");
        String userNameInitials = "";
        for (String nameSplit : nameSplited) {
            if (nameSplit.isEmpty()) {
                continue;
            }
            userNameInitials += "" + nameSplit.charAt(0);
            userNameInitials = userNameInitials.toUpperCase();
        }

        TextDrawable drawable1 = TextDrawable.builder().buildRound(userNameInitials, Color.BLACK);
        userImage.setImageDrawable(drawable1);
    }

    @Override public void onLoginClick() {
        // The name sent to login is read back from the displayed text, which initializeViews set
        // to the cached id.
        String user = userText.getText().toString();
        String password = inputPassword.getText().toString();
        String error = getPresenter().checkPassword(password);

        // Passing a null error clears any message shown earlier under the password field.
        layoutPassword.setError(error);

        if (error == null) {
            KeyboardUtils.closeKeyboardIfShown(getActivity());
            getPresenter().login(user, password);
        }
    }

    @OnClick(R.id.changeUserText) void changeUser(View view) {
        getPresenter().logout();
        getPresenter().getNavigator().gotoLoginStandardFragment((RootActivity)getActivity());
    }

    /**
     * Hides the expired-session notice so only the new error stays visible.
     */
    @Override public void showError(String error) {
        super.showError(error);
        expiredSessionLayout.setVisibility(View.GONE);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.fragment_expired_login;
    }
}
