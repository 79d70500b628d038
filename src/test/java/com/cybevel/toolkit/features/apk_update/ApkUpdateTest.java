package com.cybevel.toolkit.features.apk_update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * The forced APK update: a newer version on the server holds the login at the update screen,
 * whose download is handed to the package installer.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkUpdateTest {

    private ToolkitServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aNewerVersionOnTheServerIsDownloadedAndHandedToTheInstaller() throws Exception {
        server = ToolkitServer.start();
        // The name 1.5.68 is what the remote-version label must show later, next to the installed
        // 1.5.67.
        server.publishApkVersion(1568, "1.5.68");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppLauncher.launch();
        LoginActivity login = AppLauncher.follow(LoginActivity.class, 10000);
        ((TextView) login.findViewById(R.id.inputUser)).setText("tech@workshop");
        ((TextView) login.findViewById(R.id.inputPassword)).setText("tech1234");
        login.findViewById(R.id.buttonLogin).performClick();

        ApkUpdateActivity update = AppLauncher.follow(ApkUpdateActivity.class, 10000);
        // The login closes itself once it has opened the update screen.
        assertTrue(login.isFinishing());
        // This gives the update screen time to fill in both version labels before they are read.
        AppLauncher.idle(500);
        assertEquals(update.getString(R.string.apk_installed_version, "1.5.67"),
                ((TextView) update.findViewById(R.id.apkInstalledVersion)).getText().toString());
        assertEquals(update.getString(R.string.apk_remote_version, "1.5.68"),
                ((TextView) update.findViewById(R.id.apkRemoteVersion)).getText().toString());

        AppLauncher.click(update, "Update");
        AppLauncher.click(update, update.getString(R.string.apk_download_no_wifi_dialog_positive));

        Intent install = nextStarted(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer needs read access to the content URI, so the intent must carry the
        // read-grant flag.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = install.getData();
        assertEquals("com.cybevel.toolkit.com.cybevel.toolkit.provider", uri.getAuthority());
        // The last segment of the URI is the file name inside the app's cache directory, where the
        // download was written.
        File apk = new File(update.getCacheDir(), uri.getLastPathSegment());
        assertArrayEquals(served("api/toolkit/apk"), Files.readAllBytes(apk.toPath()));
    }

    /**
     * Polls for up to five seconds of wall-clock time and runs the main looper for 20 ms each
     * round. Each round drains the queue of started activities. Intents with other actions are
     * consumed and dropped, so only the first matching intent is returned.
     */
    private static Intent nextStarted(String action) {
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            AppLauncher.idle(20);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(next.getAction())) {
                    return next;
                }
            }
        }
        throw new AssertionError("the app started no " + action);
    }

    /** What the server serves on this path to the logged-in user. */
    private byte[] served(String path) throws Exception {
        // Sends the bearer token the app stored at login, so the bytes compared are the ones
        // served to that user.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestProperty("Authorization", "bearer "
                + new UserSessionPrefsDataStore(RuntimeEnvironment.getApplication()).getToken());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }
}
