/*
 * Launches the app from its manifest launcher under Robolectric and follows it to the login
 * activity. Each test waits up to ten seconds for the login, then checks which login fragment it
 * shows. The second test first writes a user session into the preferences store the app reads.
 * That stored session is what turns the standard login into the expired login for that user.
 */
package com.cybevel.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;
import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login.LoginExpiredFragment;
import com.cybevel.toolkit.features.login.LoginStandardFragment;
import com.cybevel.toolkit.features.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: from the manifest's launcher (the splash screen) to the login screen that fits the
 * stored session.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void withoutStoredSessionTheStandardLoginOpens() {
        assertTrue(AppLauncher.launch() instanceof SplashActivity);

        LoginActivity login = AppLauncher.follow(LoginActivity.class, 10000);

        assertTrue(AppLauncher.fragment(login) instanceof LoginStandardFragment);
    }

    @Test
    public void withStoredSessionTheExpiredLoginOpensForItsUser() {
        // The session is saved before the launch, so it is already in the store when the splash
        // screen runs.
        new UserSessionPrefsDataStore(RuntimeEnvironment.getApplication())
                .save(new UserSession("tech@workshop", "token", 3600));

        AppLauncher.launch();
        LoginActivity login = AppLauncher.follow(LoginActivity.class, 10000);

        Fragment fragment = AppLauncher.fragment(login);
        assertTrue(fragment instanceof LoginExpiredFragment);
        // The expired login shows the stored user's name in its userText view, which is read from
        // the fragment's own view.
        assertEquals("tech@workshop", ((TextView) fragment.getView().findViewById(R.id.userText)).getText().toString());
    }
}
