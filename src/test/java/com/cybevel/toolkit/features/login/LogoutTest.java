/*
 * Logs in and then checks logout and change-user through shared preferences and the session store.
 * Logout from the drawer must finish home and open LoginActivity on the expired fragment with the
 * cached user and no expired notice, while the app config and session entries stay stored.
 * Pressing "Change user" must switch to the standard fragment and clear the token, the session,
 * the app config file and the session key.
 */
package com.cybevel.toolkit.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Log out and change user: the drawer's "Log out" returns to the login of the cached user,
 * whose "Change user" ends the session and offers the standard login.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * These are the preference file names the app writes; the session entry's key is the file name
     * with ".session" appended.
     */
    private static final String APP_CONFIG = "com.cybevel.toolkit.prefs.app_config";
    private static final String SESSION_PARAMS = "com.cybevel.toolkit.prefs.session_params";

    private ToolkitServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logOutKeepsTheUserUntilChangeUserEndsTheSession() throws Exception {
        server = ToolkitServer.start();
        Context app = RuntimeEnvironment.getApplication();
        HomeActivity home = AppLauncher.logIn("tech@workshop", "tech1234");

        AppLauncher.openDrawer(home);
        AppLauncher.click(home, home.getString(R.string.logout_title));

        LoginActivity login = AppLauncher.follow(LoginActivity.class, 5000);
        assertTrue(home.isFinishing());
        // Logout reuses the expired fragment, but unlike the 401 path the expired-session notice
        // stays GONE.
        Fragment expired = AppLauncher.fragment(login);
        assertTrue(expired instanceof LoginExpiredFragment);
        assertEquals("tech@workshop", ((TextView) expired.getView().findViewById(R.id.userText)).getText().toString());
        assertEquals(View.GONE, expired.getView().findViewById(R.id.expiredSessionLayout).getVisibility());

        // After logout, app config must still hold entries and the session key must still exist.
        assertFalse(app.getSharedPreferences(APP_CONFIG, Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(app.getSharedPreferences(SESSION_PARAMS, Context.MODE_PRIVATE).contains(SESSION_PARAMS + ".session"));

        // Only this button ends the session, and every check below depends on it.
        AppLauncher.click(login, "Change user");

        assertTrue(AppLauncher.fragment(login) instanceof LoginStandardFragment);
        // The token is gone, the stored session reads as null, app config is empty and the session
        // key is removed.
        assertFalse(new UserSessionPrefsDataStore(app).hasToken());
        assertNull(new UserSessionPrefsDataStore(app).getUserSession().toBlocking().first());
        assertTrue(app.getSharedPreferences(APP_CONFIG, Context.MODE_PRIVATE).getAll().isEmpty());
        assertFalse(app.getSharedPreferences(SESSION_PARAMS, Context.MODE_PRIVATE).contains(SESSION_PARAMS + ".session"));
    }
}
