/*
 * Tests the detail screen for a BG40 and for a SkyGlass registered with DeviceBench and paired
 * before each test. For the BG40, the test waits for the taximeter text, then checks the firmware,
 * SmartTD user, commands received, option visibility and saved last device. A second BG40 test
 * replaces its code so its taximeter is never read. For the SkyGlass, withoutTaximeter lets the
 * connection finish without a taximeter, and the test checks its commands and its family's
 * options.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.data.util.preferences.PrefsDataStore;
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
 * The detail screen connects to the device over Bluetooth, reads the taximeter behind it over the
 * RC4-encrypted link, checks the session and the firmware, and shows the options the device allows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class ConnectingDeviceDetailTest {

    private final TaximeterDevice bg40 = new TaximeterDevice("BG40-00012346", "00:11:22:33:44:77");
    private final TaximeterDevice skyglass = new TaximeterDevice("SKYG-00012345", "00:11:22:33:44:55");
    private ToolkitServer server;

    @Before
    public void setUp() throws Exception {
        bg40.firmware = "3.31";
        bg40.hardware = 3;
        skyglass.firmware = "2.42.28";
        skyglass.hardware = 9;
        // Owner workshop 1 is the value WorkshopOwnershipTest's released device ends with, so this
        // SkyGlass connects without being refused.
        skyglass.ownerWorkshop = 1;
        server = DeviceBench.start(bg40, skyglass);
        BluetoothAir.pairedBefore(bg40);
        BluetoothAir.pairedBefore(skyglass);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void theTaximeterIsReadOverTheEncryptedLinkAndTheDeviceOptionsShown() {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, "TX80-12345"), 10000);

        // The taximeter firmware 3.20 differs from the device firmware 3.31, so each field is
        // checked against its own source.
        assertEquals("3.20", AppLauncher.text(detail, R.id.textViewTaximeterFirmwareVersion));
        assertEquals("3.31", AppLauncher.text(detail, R.id.connectingDeviceFirmwareText));
        assertEquals("driver03", AppLauncher.text(detail, R.id.editTextSmartTDUser));
        // The two commands are matched as whole entries, trailing newline included.
        assertTrue(bg40.received.contains("6::K62\n"));
        assertTrue(bg40.received.contains("6::K42\n"));
        // A BG40 gets configuration and reset but not change parameters or tickets; the SkyGlass
        // test expects the last two visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.configurationOption).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.resetOption).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.changeParametersOption).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ticketsOption).getVisibility());
        // The connected device must have been saved under last device in the last-devices
        // preference file.
        String lastDevice = new PrefsDataStore(detail.getString(R.string.preference_file_last_devices), detail)
                .getStringProperty("last device");
        assertTrue(lastDevice.contains("BG40-00012346"));
    }

    @Test
    public void aDeviceWhoseKeyTheServerDoesNotKnowCannotReachItsTaximeter() {
        // A code the server does not know: the device then receives K00 and never K62.
        bg40.code = TaximeterDevice.hex("0A0B0C0D0E");
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        // Waits for that command, then idles so its handling finishes before time is moved on.
        AppLauncher.waitUntil(() -> bg40.received.contains("6::K00\n"), 10000);
        AppLauncher.idle(300);

        // The screen must fall back to showing the connect_to_device text within 10000 ms.
        DeviceBench.elapseUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.connect_to_device)), 10000);

        assertFalse(bg40.received.contains("6::K62\n"));
        // The taximeter text never appears, since its read never started.
        assertFalse(AppLauncher.shows(detail, "TX80-12345"));
    }

    @Test
    public void aSkyglassIsDrivenByItsOwnControllerAndOffersItsFamilyOptions() {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", skyglass);
        // Lets the connection finish with no taximeter, which is why the model field reads -.
        DeviceBench.withoutTaximeter(detail, skyglass);
        DeviceBench.elapseUntil(() -> "2.42.28".equals(AppLauncher.text(detail, R.id.connectingDeviceFirmwareText)), 20000);

        // These two commands are matched without a trailing newline, unlike the BG40 ones.
        assertTrue(skyglass.received.contains("E:8"));
        assertTrue(skyglass.received.contains("E:P"));
        assertEquals("driver01", AppLauncher.text(detail, R.id.editTextSmartTDUser));
        assertEquals("-", AppLauncher.text(detail, R.id.textViewTaximeterModel));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.changeParametersOption).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ticketsOption).getVisibility());
    }
}
