/*
 * Robolectric tests of the register-taxi screen. Setup starts a ToolkitServer, logs in, opens the
 * screen from the drawer and keeps the RegisterTaxiFragment found in the container. Each test then
 * checks the URL the web view loaded, or drives the presenter or the web view's callbacks
 * directly. The outcome is judged by whether Home stays open or finishes and hands over to a
 * LoginActivity flagged as expired. The server is stopped after every test, including one a test
 * has replaced.
 */
package com.cybevel.toolkit.features.register_taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.repository.user_session.datasource.UserSessionPrefsDataStore;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.URLEncoder;

/**
 * Register taxi: the drawer opens the fleet web portal of the toolkit server for the session's
 * token; a session the server refuses sends the user to the expired login.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTaxiTest {

    private ToolkitServer server;
    private HomeActivity home;
    private RegisterTaxiFragment registerTaxi;

    @Before
    public void openRegisterTaxi() throws Exception {
        server = ToolkitServer.start();
        home = AppLauncher.logIn("tech@workshop", "tech1234");
        AppLauncher.openDrawer(home);
        AppLauncher.click(home, home.getString(R.string.register_taxi_title));
        // Lets the fragment transaction and first page load settle before the container is queried
        // on the next line.
        AppLauncher.idle(300);
        // The cast makes setup fail at once if the drawer entry put any other fragment in the
        // container.
        registerTaxi = (RegisterTaxiFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePortalOpensWithTheSessionTokenAndALiveSessionStays() throws Exception {
        // Reads the token from the same preferences store that the login filled, so the expected
        // URL uses the live session's token.
        String token = new UserSessionPrefsDataStore(RuntimeEnvironment.getApplication()).getToken();
        WebView web = home.findViewById(R.id.altaTaxiWebView);
        // The expected URL is the server base plus "web/Fleet/Index?token=" plus the form-encoded
        // token. For example, a token "a+b c" would appear as "a%2Bb+c".
        assertEquals(server.url() + "web/Fleet/Index?token=" + URLEncoder.encode(token, "UTF-8"), shadowOf(web).getLastLoadedUrl());

        // Before Android 6 the page start checks the session (api/oauth/validate).
        registerTaxi.presenter.validateUser();
        // Gives the validation request time to round-trip before Home's state is checked.
        AppLauncher.idle(500);

        // Home still running means the server accepted the session and no redirect to login
        // happened.
        assertFalse(home.isFinishing());
    }

    @Test
    public void aSessionTheServerForgotLeadsToTheExpiredLogin() throws Exception {
        // The port is kept so the new server answers at the same base URL the app already uses,
        // while the test treats the session as one it no longer knows.
        int port = URI.create(server.url()).getPort();
        server.stop();
        server = ToolkitServer.start(port);

        // Called directly, without waiting for a page start, to trigger the session check at once.
        registerTaxi.presenter.validateUser();

        assertExpiredLogin();
    }

    @Test
    public void aPageRefusedWith401LeadsToTheExpiredLogin() {
        WebView web = home.findViewById(R.id.altaTaxiWebView);

        // Calls the installed WebViewClient's callback by hand with a 401 response, as if the page
        // had been refused, without any network traffic.
        shadowOf(web).getWebViewClient().onReceivedHttpError(web, null,
                new WebResourceResponse("text/html", "utf-8", 401, "Unauthorized", null, null));

        assertExpiredLogin();
    }

    @Test
    public void aTaxiCreatePageWithoutATokenIsRead() {
        WebView web = home.findViewById(R.id.altaTaxiWebView);
        // Reports a page start on the taxi-create path with no token query, before the page's
        // script calls back into the app.
        shadowOf(web).getWebViewClient().onPageStarted(web, server.url() + "web/taxi/create", null);

        ((RegisterTaxiFragment.WebViewJavaScriptInterface) shadowOf(web).getJavascriptInterface("IFAC_TOOLKIT"))
                .processInput("/taxi/create", "", "INPUT", "smartTDUser", "text", "TAXI-0001");

        // The input was handled without ending the session, so Home stays open.
        assertFalse(home.isFinishing());
    }

    /**
     * Waits up to 5 s for a LoginActivity to start. It requires the expired extra to be true: a
     * missing extra reads as false and fails. It also requires Home to be finishing.
     */
    private void assertExpiredLogin() {
        LoginActivity login = AppLauncher.follow(LoginActivity.class, 5000);
        assertTrue(login.getIntent().getBooleanExtra("login.activity.expired.extra", false));
        assertTrue(home.isFinishing());
    }
}
