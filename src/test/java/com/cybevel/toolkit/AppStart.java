package com.cybevel.toolkit;

import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.stubs.ToolkitServer;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the server stand-in, then the app as Android would, follows
 * it from the launcher to the login screen, and prints what that screen shows. Not a test: its name
 * keeps it out of the test run; `mvn -B -q test -Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private ToolkitServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws IOException {
        server = ToolkitServer.start();
        System.out.println("Toolkit server stand-in at " + server.url());
        AppLauncher.launch();
        for (String line : AppLauncher.screen(AppLauncher.follow(LoginActivity.class, 10000))) {
            System.out.println(line);
        }
    }
}
