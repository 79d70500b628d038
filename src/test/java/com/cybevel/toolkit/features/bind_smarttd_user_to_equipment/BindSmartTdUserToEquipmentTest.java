/*
 * Takes a device that has no SmartTD user from connection to the bind screen, then sends
 * credentials from that screen. Setup starts the bench with one device that was paired before,
 * logs in and connects. It accepts working without a taximeter and lets the app's clock run until
 * the detail screen starts the bind activity. The success case hands the bind screen's result back
 * to the detail activity and checks three things: the server's device row, the credentials kept on
 * the device stub and the detail's user field. The refused case checks that none of these changed.
 */
package com.cybevel.toolkit.features.bind_smarttd_user_to_equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TaximeterDevice;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A device without a SmartTD user sends the user to bind one: the server links the user to the equipment and
 * the device registers it with Iqnos over Bluetooth.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class BindSmartTdUserToEquipmentTest {

    private final TaximeterDevice unbound = new TaximeterDevice("SKYG-00077777", "00:11:22:33:44:CC");
    private ToolkitServer server;
    private ConnectingDeviceDetailActivity detail;
    private BindSmartTdUserToEquipmentActivity bind;

    @Before
    public void openTheBindScreen() throws Exception {
        unbound.firmware = "2.42.28";
        unbound.hardware = 9;
        server = DeviceBench.start(unbound);
        BluetoothAir.pairedBefore(unbound);
        detail = DeviceBench.detail("tech@workshop", "tech1234", unbound);
        DeviceBench.withoutTaximeter(detail, unbound);
        // peekNextStartedActivity leaves the intent in the queue, so follow can still pick up the
        // bind activity afterwards. Up to 20 seconds of app time may pass first.
        DeviceBench.elapseUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(BindSmartTdUserToEquipmentActivity.class.getName());
        }, 20000);
        bind = AppLauncher.follow(BindSmartTdUserToEquipmentActivity.class, 5000);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void theBoundUserIsLinkedOnTheServerRegisteredOnTheDeviceAndShown() {
        send("driver02", "td5678");
        AppLauncher.waitUntil(bind::isFinishing, 5000);
        // Robolectric does not pass a result from one activity to another on its own. So the
        // detail screen's pending request and the bind screen's result intent are delivered to the
        // detail by hand, with RESULT_OK.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        // Lets the detail screen process the result and fill in its user field before the asserts.
        AppLauncher.idle(300);

        assertEquals("driver02", server.row("devices", "serial_number", "SKYG-00077777").get("smartTDUser").getAsString());
        assertEquals("driver02", unbound.iqnosUser);
        assertEquals("td5678", unbound.iqnosPassword);
        assertEquals("driver02", ((TextView) detail.findViewById(R.id.editTextSmartTDUser)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedAndNothingIsRegistered() {
        send("driver02", "wrong");
        AppLauncher.waitUntil(() -> AppLauncher.shows(bind, bind.getString(R.string.change_smarttd_user_wrong_credentials)), 5000);

        assertFalse(bind.isFinishing());
        assertNull(unbound.iqnosUser);
        // No device row for the serial means the server linked nothing.
        assertNull(server.row("devices", "serial_number", "SKYG-00077777"));
    }

    private void send(String user, String password) {
        ((TextView) bind.findViewById(R.id.editTextSmartTDUser)).setText(user);
        ((TextView) bind.findViewById(R.id.editTextSmartTDPassword)).setText(password);
        bind.findViewById(R.id.buttonSend).performClick();
    }
}
