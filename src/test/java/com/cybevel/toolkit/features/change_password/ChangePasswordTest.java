package com.cybevel.toolkit.features.change_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Changing the password, reached from Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private ToolkitServer server;
    private HomeActivity home;

    @Before
    public void openChangePassword() throws Exception {
        // Settings' language spinner: selections are reported at layout, as on Android.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = ToolkitServer.start();
        home = AppLauncher.logIn("tech@workshop", "tech1234");
        AppLauncher.openDrawer(home);
        AppLauncher.click(home, home.getString(R.string.settings_title));
        AppLauncher.click(home, home.getString(R.string.change_password_text));
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing it keeps the spinner setting from carrying into later tests in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void theRightCurrentPasswordChangesItAndReopensHome() throws Exception {
        changePassword("tech1234", "newpass99");

        // A successful change starts a fresh home activity that carries the user in its extra, and
        // it finishes the old one.
        HomeActivity next = AppLauncher.follow(HomeActivity.class, 5000);
        assertEquals("tech@workshop", next.getIntent().getStringExtra("home.activity.user.extra"));
        assertTrue(home.isFinishing());
        // The server now refuses the old password with 400 and accepts the new one with 200.
        assertEquals(400, passwordGrant("tech1234"));
        assertEquals(200, passwordGrant("newpass99"));
    }

    @Test
    public void aWrongCurrentPasswordIsShownOnItsField() throws Exception {
        changePassword("wrong", "newpass99");
        // The refusal arrives asynchronously, so one second of idling lets the error reach the
        // field.
        AppLauncher.idle(1000);

        TextInputLayout current = home.findViewById(R.id.layoutCurrentPassword);
        assertEquals(home.getString(R.string.change_password_wrong_password_text), String.valueOf(current.getError()));
        assertFalse(home.isFinishing());
        // The old password still gets 200, so the server changed nothing.
        assertEquals(200, passwordGrant("tech1234"));
    }

    private void changePassword(String current, String next) {
        ((TextView) home.findViewById(R.id.inputCurrentPassword)).setText(current);
        ((TextView) home.findViewById(R.id.inputNewPassword)).setText(next);
        ((TextView) home.findViewById(R.id.inputNewPasswordRepeat)).setText(next);
        home.findViewById(R.id.buttonChangePassword).performClick();
    }

    /** The server's answer to a password grant for the user with this password. */
    private int passwordGrant(String password) throws Exception {
        // Posts a form-encoded grant for the fixed test user, with the @ written as %40, and
        // returns only the HTTP status. The password is appended without encoding, so it must not
        // contain & or = or other characters that are special in a form.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "api/oauth/token").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("grant_type=password&username=tech%40workshop&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
