/*
 * Drives the 401 path end to end. A bonded Bluetooth device is staged through Robolectric shadows,
 * and the user logs in and opens the devices screen. The server is then restarted on the same
 * port, so the app's session is no longer known to it. Tapping the found device triggers the
 * refused call and its dialog, and confirming the dialog must open LoginActivity with the expired
 * flag and the expired fragment. The server field is shared with the @After hook, so the restart
 * must reassign it.
 */
package com.cybevel.toolkit.features.connecting_devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.login.LoginActivity;
import com.cybevel.toolkit.features.login.LoginExpiredFragment;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.util.Collections;

/**
 * The 401 path: a screen's server call refused for a session the server no longer knows sends
 * the user, through the app's alert, to the expired-session login.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionUnauthorizedTest {

    /**
     * Holds whichever server instance is live, because stopServer stops only what this field
     * refers to.
     */
    private ToolkitServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aBondedDeviceTappedAfterTheServerForgotTheSessionLeadsToTheExpiredLogin() throws Exception {
        server = ToolkitServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted before any screen opens, so the devices screen starts with that
        // permission already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The name set here is the text the test later taps, so the two strings must match.
        shadowOf(device).setName("SKYG-00012345");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        // The bonded set makes the adapter report this device as paired, which matches the
        // BOND_BONDED state set just above.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        HomeActivity home = AppLauncher.logIn("tech@workshop", "tech1234");
        AppLauncher.openDrawer(home);
        AppLauncher.click(home, home.getString(R.string.devices_title));
        // The server restarts on its port and forgets every session.
        int port = URI.create(server.url()).getPort();
        server.stop();
        // Reassigning the field keeps the @After hook stopping the restarted server rather than
        // the one already stopped.
        server = ToolkitServer.start(port);

        // The radio finds the bonded device during the screen's discovery.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // The tap comes after the ACTION_FOUND broadcast so the device is listed, and the server
        // call it starts meets the restarted server.
        AppLauncher.click(home, "SKYG-00012345");
        AppLauncher.click(home, home.getString(R.string.user_session_unauthorized_dialog_ok));

        LoginActivity login = AppLauncher.follow(LoginActivity.class, 5000);
        // The extra key must match the one LoginActivity reads; false is the default, so a missing
        // extra fails the check.
        assertTrue(login.getIntent().getBooleanExtra("login.activity.expired.extra", false));
        Fragment fragment = login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof LoginExpiredFragment);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.expiredSessionLayout).getVisibility());
        // Home must be finishing, so confirming the alert closes it instead of leaving it under
        // the login.
        assertTrue(home.isFinishing());
    }
}
