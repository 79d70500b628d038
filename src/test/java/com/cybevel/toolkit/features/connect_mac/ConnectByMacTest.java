/*
 * Tests connecting to a device by typing its serial number. setUp starts the server with two
 * devices, logs in and opens the connect-by-serial drawer entry, so each test starts at the type
 * choice. enterSerialNumber picks a type, fills the dialog and connects. Depending on the serial,
 * the flow opens the detail screen, goes on to the bind screen for a device with no SmartTD user,
 * or shows a not-found error on home.
 */
package com.cybevel.toolkit.features.connect_mac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.widget.EditText;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.bind_smarttd_user_to_equipment.BindSmartTdUserToEquipmentActivity;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TaximeterDevice;
import com.cybevel.toolkit.stubs.ToolkitServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Connecting to a taximeter device by its serial number: the server gives its Bluetooth address, the app
 * pairs with it and opens its detail, which sends the user to bind a SmartTD user when the device has none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class ConnectByMacTest {

    // Has the SmartTD user driver01, which the first test reads from the opened detail.
    private final TaximeterDevice skyglass = new TaximeterDevice("SKYG-00012345", "00:11:22:33:44:55");
    // Has no SmartTD user; the bind test relies on this.
    private final TaximeterDevice unbound = new TaximeterDevice("BG40-00054321", "00:11:22:33:44:66");
    private ToolkitServer server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = DeviceBench.start(skyglass, unbound);
        home = AppLauncher.logIn("tech@workshop", "tech1234");
        AppLauncher.openDrawer(home);
        AppLauncher.click(home, home.getString(R.string.connect_by_sn_drawer_title));
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void aSerialNumberTheServerKnowsIsPairedAndOpened() {
        // Type SKYGLASS with digits 12345 names SKYG-00012345, whose Bluetooth address the server
        // holds.
        enterSerialNumber("SKYGLASS", "12345");

        ConnectingDeviceDetailActivity detail = DeviceBench.followToDetail();

        // The device must now be bonded, which shows the app paired with the address it was given.
        assertTrue(BluetoothAdapter.getDefaultAdapter().getBondedDevices().contains(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(skyglass.address)));
        // The detail is started with the device under device_extra; its name, address and SmartTD
        // user must match.
        ConnectingDeviceViewModel opened = (ConnectingDeviceViewModel) detail.getIntent().getSerializableExtra("device_extra");
        assertEquals("SKYG-00012345", opened.getName());
        assertEquals(skyglass.address, opened.getAddress());
        assertEquals("driver01", opened.getSmartTDUser());
    }

    @Test
    public void aDeviceWithoutSmartTDUserGoesToTheBindScreen() {
        enterSerialNumber("BG40", "54321");
        DeviceBench.followToDetail();

        // follow fails unless the bind screen starts within 10000 ms, so this call is the
        // assertion.
        AppLauncher.follow(BindSmartTdUserToEquipmentActivity.class, 10000);
    }

    @Test
    public void aSerialNumberTheServerDoesNotKnowIsReportedNotFound() {
        // No device has serial 99999, so the request finds nothing and home must show the
        // not-found message.
        enterSerialNumber("SKYGLASS", "99999");
        AppLauncher.idle(500);

        assertTrue(AppLauncher.shows(home, home.getString(R.string.mac_not_found_error_message)));
    }

    private void enterSerialNumber(String taximeter, String serialNumber) {
        // Choosing the type opens the dialog whose serial field and connect button are used next.
        AppLauncher.click(home, taximeter);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etSerialNumber)).setText(serialNumber);
        ShadowDialog.getLatestDialog().findViewById(R.id.connectButton).performClick();
        // The idle lets the lookup started by the connect button run before the test goes on.
        AppLauncher.idle(300);
    }
}
