/*
 * Tests of the special tools screen reached from a device's detail screen, over simulated
 * Bluetooth. Setup sets the firmware and hardware of an URBA and a BG40, registers both with the
 * bench's server and marks them as paired before. One test logs in as a @dev user and drives the
 * GSM modem update on the URBA. It checks the update URL the device received and the finished
 * message. The other checks which options a workshop user sees for the BG40. The shared helper
 * specialTools opens the tools screen from a detail screen and is also used by
 * TariffFlashLoadTest.
 */
package com.cybevel.toolkit.features.special_tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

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
import org.robolectric.annotation.Config;

/**
 * Special tools: an Urba's GSM modem is told over Bluetooth where to fetch its update and reports its progress;
 * the device's serial number and the user (@dev) decide which special tools are offered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class SpecialToolsTest {

    // Two devices told apart by the serial prefix. Their versions are set in setUp, before the
    // bench starts, so every test sees the same values.
    private final TaximeterDevice urba = new TaximeterDevice("URBA-00123456", "00:11:22:33:44:99");
    private final TaximeterDevice bg40 = new TaximeterDevice("BG40-00123456", "00:11:22:33:44:AA");
    private ToolkitServer server;

    @Before
    public void setUp() throws Exception {
        urba.firmware = "2.42.28";
        urba.hardware = 9;
        bg40.firmware = "3.31";
        bg40.hardware = 3;
        server = DeviceBench.start(urba, bg40);
        // Marked as bonded, so the app can connect without a pairing dialog.
        BluetoothAir.pairedBefore(urba);
        BluetoothAir.pairedBefore(bg40);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void theGsmModemIsToldWhereItsUpdateIsAndReportsItsProgress() {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@dev", "dev1234", urba);
        // Makes the URBA answer without a taximeter behind it; the detail then waits until the
        // firmware text shows, allowing up to 20 s of elapsed time.
        DeviceBench.withoutTaximeter(detail, urba);
        DeviceBench.elapseUntil(() -> "2.42.28".equals(AppLauncher.text(detail, R.id.connectingDeviceFirmwareText)), 20000);
        SpecialToolsActivity tools = specialTools(detail);
        // For a @dev user on an URBA, the serial-number and full-firmware options are shown.
        assertEquals(View.VISIBLE, tools.findViewById(R.id.detailOptionSetSerialNumberOption).getVisibility());
        assertEquals(View.VISIBLE, tools.findViewById(R.id.detailOptionCheckTaximeterFirmwareFullVersionOption).getVisibility());

        tools.findViewById(R.id.detailOptionUpdateGSM).performClick();
        // Polls up to 5 s for the modem version read from the device before starting the update.
        AppLauncher.waitUntil(() -> "BG96_R016".equals(AppLauncher.text(tools, R.id.modemVersionText)), 5000);
        tools.findViewById(R.id.buttonUpdate).performClick();
        // Confirms the dialog that follows the update button; without this, no update command is
        // sent.
        AppLauncher.click(tools, tools.getString(R.string.alert_dialog_ok));

        AppLauncher.waitUntil(() -> AppLauncher.shows(tools, tools.getString(R.string.firmware_update_finished_title)), 5000);
        // The device object records the URL it was told, so the test checks exactly what crossed
        // the Bluetooth link.
        assertEquals("http://203.0.113.60:4444/BG96_update_r016_r019.bin", urba.modemUpdateUrl);
        assertFalse(AppLauncher.shows(tools, tools.getString(R.string.tk10_signature_error)));
    }

    @Test
    public void aTechnicianGetsOnlyTheToolsTheDeviceSerialAllows() {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        // The taximeter's serial appearing means the detail has finished reading the device.
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, "TX80-12345"), 10000);

        SpecialToolsActivity tools = specialTools(detail);

        // A workshop user on a BG40 keeps only the peripherals option; each of the others must be
        // GONE, not merely invisible.
        assertEquals(View.VISIBLE, tools.findViewById(R.id.detailSeePeriferics).getVisibility());
        assertEquals(View.GONE, tools.findViewById(R.id.detailOptionSetSerialNumberOption).getVisibility());
        assertEquals(View.GONE, tools.findViewById(R.id.detailOptionCheckTaximeterFirmwareFullVersionOption).getVisibility());
        assertEquals(View.GONE, tools.findViewById(R.id.detailOptionSetTaximeterDateOption).getVisibility());
        assertEquals(View.GONE, tools.findViewById(R.id.detailOptionUpdateGSM).getVisibility());
    }

    // Requires the special tools option to be visible before clicking it, so a hidden option fails
    // here with a clear assert. It then waits up to 5 s for SpecialToolsActivity and idles 300 ms
    // so its views are laid out.
    static SpecialToolsActivity specialTools(ConnectingDeviceDetailActivity detail) {
        assertEquals(View.VISIBLE, detail.findViewById(R.id.specialToolsOption).getVisibility());
        detail.findViewById(R.id.specialToolsOption).performClick();
        SpecialToolsActivity tools = AppLauncher.follow(SpecialToolsActivity.class, 5000);
        AppLauncher.idle(300);
        return tools;
    }
}
