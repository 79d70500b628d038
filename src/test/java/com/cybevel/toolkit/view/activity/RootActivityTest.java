/*
 * Checks behaviour shared through the screens' base activity, using a real log-in against a
 * started ToolkitServer. One test pauses and resumes the home activity around 59 and then 61
 * minutes of looper time, and expects only the second pause to lead to the expired-session login.
 * The other opens the drawer's "Enviar logs" entry and inspects the share chooser's intent and the
 * zip it points to. The server is stopped after each test.
 */
package com.cybevel.toolkit.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login.LoginExpiredFragment;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.zip.ZipFile;

/**
 * What every screen does through its base class: the session expires after an hour in the
 * background, and the drawer's "Enviar logs" shares the zipped logs.
 *
 * <p>RootActivity reads the wall clock with System.currentTimeMillis(), which Robolectric moves with
 * its clock only in instrumented classes: hence the package is instrumented here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cybevel.toolkit.view.activity")
public class RootActivityTest {

    private ToolkitServer server;
    /**
     * The activity reached after logging in; both tests act on it.
     */
    private HomeActivity home;

    @Before
    public void logIn() throws Exception {
        server = ToolkitServer.start();
        home = AppLauncher.logIn("tech@workshop", "tech1234");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void moreThanAnHourInTheBackgroundExpiresTheSession() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        // 59 minutes stays under the hour, so resuming must not start LoginActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        instrumentation.callActivityOnResume(home);
        AppLauncher.idle(100);
        // nextStartedLogin drains the queue of started activities, so this check also discards
        // whatever else has been started so far.
        assertNull(nextStartedLogin());

        instrumentation.callActivityOnPause(home);
        // 61 minutes passes the hour, so resuming must open the login marked as expired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
        instrumentation.callActivityOnResume(home);

        LoginActivity login = AppLauncher.follow(LoginActivity.class, 5000);
        // The expired flag travels as an intent extra, and the login shows LoginExpiredFragment
        // with its expired layout visible.
        assertTrue(login.getIntent().getBooleanExtra("login.activity.expired.extra", false));
        Fragment fragment = login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof LoginExpiredFragment);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.expiredSessionLayout).getVisibility());
    }

    @Test
    public void sendLogsSharesTheZippedLogsThroughTheFileProvider() throws Exception {
        AppLauncher.openDrawer(home);
        AppLauncher.click(home, "Enviar logs");

        // The share is wrapped in a chooser, whose EXTRA_INTENT holds the ACTION_SEND intent
        // carrying the zip's URI in EXTRA_STREAM.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.cybevel.toolkit.com.cybevel.toolkit.provider", uri.getAuthority());
        // The URI's last path segment names the zip, which the test expects to find directly in
        // the app's files directory.
        File zip = new File(home.getFilesDir(), uri.getLastPathSegment());
        assertTrue(zip.getName().startsWith("toolkit_1.5.67_"));
        // try-with-resources closes the zip even when the assertion fails. At least one entry must
        // be a .log file under logs/.
        try (ZipFile entries = new ZipFile(zip)) {
            assertTrue(entries.stream().anyMatch(e -> e.getName().startsWith("logs/") && e.getName().endsWith(".log")));
        }
    }

    private static Intent nextStartedLogin() {
        Intent next;
        // Started intents are taken off the queue one at a time. An intent without a component
        // compares as null and is skipped, and null is returned once the queue is empty.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (LoginActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }
}
