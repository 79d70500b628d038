/*
 * Opens the SmartTD login directly after a normal login, passing a connecting device model, and
 * submits driver credentials. The server's refusal must show the unauthorized-access message, hide
 * the progress layout and keep the activity open.
 */
package com.cybevel.toolkit.features.login_smarttd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SmartTD login: no route of the app opens it, so it is started as the detail screens would,
 * with the connecting device; the licensing server refuses the registration and the screen says so.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSmartTDTest {

    private ToolkitServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theLicensingServersRefusalShowsAccessDenied() throws Exception {
        server = ToolkitServer.start();
        HomeActivity home = AppLauncher.logIn("tech@workshop", "tech1234");
        // Only the name and address are set on the model, which travels in the "device_extra"
        // extra.
        ConnectingDeviceViewModel device = new ConnectingDeviceViewModel();
        device.setName("SKYG-00012345");
        device.setAddress("00:11:22:33:44:55");
        // The activity is started from its own getCallingIntent with the device extra added.
        LoginSmartTDActivity smartTD = AppLauncher.start(LoginSmartTDActivity.class,
                LoginSmartTDActivity.getCallingIntent(home).putExtra("device_extra", device));

        ((TextView) smartTD.findViewById(R.id.inputUser)).setText("driver01");
        ((TextView) smartTD.findViewById(R.id.inputPassword)).setText("td1234");
        smartTD.findViewById(R.id.buttonLogin).performClick();
        // A fixed 1000 ms idle lets the refused request come back before the screen is checked.
        AppLauncher.idle(1000);

        // The refusal must show the unauthorized-access string, with the progress layout hidden
        // and the activity left open.
        assertTrue(AppLauncher.shows(smartTD, smartTD.getString(R.string.login_error_unauthorized_access)));
        assertEquals(View.GONE, smartTD.findViewById(R.id.layoutProgress).getVisibility());
        assertFalse(smartTD.isFinishing());
    }
}
