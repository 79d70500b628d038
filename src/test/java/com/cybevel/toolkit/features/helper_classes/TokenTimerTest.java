package com.cybevel.toolkit.features.helper_classes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.time.Duration;

/**
 * Keeping the session alive: the login's token timer fetches a new token with the same
 * credentials at 95 % of the token's lifetime (3600 s in the seed, so after 57 minutes).
 */
@RunWith(RobolectricTestRunner.class)
public class TokenTimerTest {

    private ToolkitServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theTokenIsRenewedWithTheSameCredentialsAt95PercentOfItsLifetime() throws Exception {
        server = ToolkitServer.start();
        AppLauncher.logIn("tech@workshop", "tech1234");
        UserSessionPrefsDataStore session = new UserSessionPrefsDataStore(RuntimeEnvironment.getApplication());
        // The server restarts on its port and forgets the login's token.
        int port = URI.create(server.url()).getPort();
        server.stop();
        server = ToolkitServer.start(port);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(56));
        AppLauncher.idle(500);
        assertEquals(401, validate(session.getToken()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        AppLauncher.idle(1000);
        assertEquals(200, validate(session.getToken()));
    }

    /** The status of the server's session check for this bearer token. */
    private int validate(String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "api/oauth/validate").openConnection();
        connection.setRequestProperty("Authorization", "bearer " + token);
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
