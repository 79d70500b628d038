/*
 * Logs in through the real login form against a toolkit server that is started before each test
 * and stopped after it. openLogin launches the app and waits up to 10 s for LoginActivity, and the
 * logIn helper types the credentials and presses the button. The right password must open
 * HomeActivity with the user extra and a stored session, and must finish the login. A wrong
 * password must show the invalid-user error, hide the progress layout and keep the login open.
 */
package com.cybevel.toolkit.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in against the toolkit server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ToolkitServer server;
    private LoginActivity login;

    @Before
    public void openLogin() throws Exception {
        server = ToolkitServer.start();
        AppLauncher.launch();
        login = AppLauncher.follow(LoginActivity.class, 10000);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void rightPasswordOpensHomeWithTheStoredSession() {
        logIn("tech@workshop", "tech1234");

        // Home is awaited for up to 10 s, long enough for the server round trip.
        HomeActivity home = AppLauncher.follow(HomeActivity.class, 10000);

        assertEquals("tech@workshop", home.getIntent().getStringExtra("home.activity.user.extra"));
        UserSessionPrefsDataStore sessionStore = new UserSessionPrefsDataStore(RuntimeEnvironment.getApplication());
        assertTrue(sessionStore.hasToken());
        // toBlocking().first() reads the stored session synchronously from the data store's
        // Observable.
        assertEquals("tech@workshop", sessionStore.getUserSession().toBlocking().first().getUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheInvalidUserError() {
        logIn("tech@workshop", "wrong");
        // A fixed 1500 ms idle lets the refused request come back before the error views are
        // checked.
        AppLauncher.idle(1500);

        TextView error = login.findViewById(R.id.accessDeniedText);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(login.getString(R.string.exception_invalid_user), error.getText().toString());
        // The progress layout must be GONE again after the failure, not left showing.
        assertEquals(View.GONE, login.findViewById(R.id.layoutProgress).getVisibility());
        // A failed login must keep the activity open so the user can try again.
        assertTrue(!login.isFinishing());
    }

    private void logIn(String user, String password) {
        ((TextView) login.findViewById(R.id.inputUser)).setText(user);
        ((TextView) login.findViewById(R.id.inputPassword)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
    }
}
