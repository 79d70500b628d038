/*
 * Tests the Devices list on the home screen. setUp starts the server with a SkyGlass and a BG40,
 * and each test logs in and opens Devices through DeviceBench.devices. The tests cover which
 * devices in range are listed and with what PIN, and that clicking one pairs it and opens its
 * detail. They also cover unpairing every bond from the menu, narrowing the list by type and by
 * serial after a rescan, and a BG40 whose PIN is set by hand.
 */
package com.cybevel.toolkit.features.connecting_devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.widget.EditText;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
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

/**
 * Discovering taximeter devices under "Devices", pairing one with its PIN and opening its detail once the
 * server knows it; unpairing them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class ConnectingDevicesTest {

    private final TaximeterDevice skyglass = new TaximeterDevice("SKYG-00012345", "00:11:22:33:44:55");
    private final TaximeterDevice bg40 = new TaximeterDevice("BG40-00054321", "00:11:22:33:44:66");
    private ToolkitServer server;

    @Before
    public void setUp() throws Exception {
        server = DeviceBench.start(skyglass, bg40);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void pairingADiscoveredDeviceWithItsPinOpensItsDetail() {
        // Two further names are in range that the list must leave out, while both server devices
        // are listed.
        BluetoothAir.alsoInRange("TK10-00000101", "00:11:22:33:44:99");
        BluetoothAir.alsoInRange("Pixel 7", "00:11:22:33:44:AA");
        HomeActivity home = DeviceBench.devices(AppLauncher.logIn("tech@workshop", "tech1234"));
        assertTrue(AppLauncher.shows(home, "SKYG-00012345"));
        // The device's PIN is shown in the list next to it.
        assertTrue(AppLauncher.shows(home, skyglass.pin));
        assertTrue(AppLauncher.shows(home, "BG40-00054321"));
        assertFalse(AppLauncher.shows(home, "TK10-00000101"));
        assertFalse(AppLauncher.shows(home, "Pixel 7"));

        AppLauncher.click(home, "SKYG-00012345");
        // Clicking the device pairs it and opens its detail, which carries the same device data as
        // the connect-by-serial flow.
        ConnectingDeviceDetailActivity detail = DeviceBench.followToDetail();

        assertTrue(BluetoothAdapter.getDefaultAdapter().getBondedDevices().contains(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(skyglass.address)));
        ConnectingDeviceViewModel opened = (ConnectingDeviceViewModel) detail.getIntent().getSerializableExtra("device_extra");
        assertEquals("SKYG-00012345", opened.getName());
        assertEquals(skyglass.address, opened.getAddress());
        assertEquals("driver01", opened.getSmartTDUser());
    }

    @Test
    public void unpairAllLeavesNoBond() {
        // Both devices start bonded, so an empty bond set afterwards proves unpair removed every
        // one.
        BluetoothAir.pairedBefore(skyglass);
        BluetoothAir.pairedBefore(bg40);
        HomeActivity home = DeviceBench.devices(AppLauncher.logIn("tech@workshop", "tech1234"));

        shadowOf(home).clickMenuItem(R.id.menu_unpair);
        AppLauncher.idle(300);

        assertTrue(BluetoothAdapter.getDefaultAdapter().getBondedDevices().isEmpty());
    }

    @Test
    public void theTypeAndSerialFiltersNarrowTheDiscoveredList() {
        HomeActivity home = DeviceBench.devices(AppLauncher.logIn("tech@workshop", "tech1234"));

        // After the BG40 type filter is confirmed, scanned completes a scan so the list is rebuilt
        // under the new filter.
        shadowOf(home).clickMenuItem(R.id.menu_filter);
        AppLauncher.click(home, "BG40");
        AppLauncher.click(home, home.getString(R.string.devices_filter_confirm_text));
        DeviceBench.scanned();
        assertTrue(AppLauncher.shows(home, "BG40-00054321"));
        assertFalse(AppLauncher.shows(home, "SKYG-00012345"));

        shadowOf(home).clickMenuItem(R.id.menu_filter);
        // The type filter is reset to All first, so only the serial filter narrows the next list.
        AppLauncher.click(home, "All");
        AppLauncher.click(home, home.getString(R.string.devices_filter_confirm_text));
        DeviceBench.scanned();
        ((EditText) home.findViewById(R.id.etSerialFilter)).setText("1234");
        AppLauncher.idle(100);
        assertTrue(AppLauncher.shows(home, "SKYG-00012345"));
        assertFalse(AppLauncher.shows(home, "BG40-00054321"));
    }

    @Test
    public void aBG40WithAFactoryPinOutsideTheRuleStillPairs() {
        TaximeterDevice listed = new TaximeterDevice("BG40-42221056", "00:11:22:33:44:BB");
        // The PIN is set by hand instead of taken from the device as built.
        listed.pin = "059799";
        BluetoothAir.inRange(listed);
        HomeActivity home = DeviceBench.devices(AppLauncher.logIn("tech@workshop", "tech1234"));

        // Clicking the device pairs it with that PIN; the idle lets pairing finish before the bond
        // is checked.
        AppLauncher.click(home, "BG40-42221056");
        AppLauncher.idle(500);

        assertTrue(BluetoothAdapter.getDefaultAdapter().getBondedDevices().contains(
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(listed.address)));
    }
}
