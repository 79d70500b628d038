/*
 * Exercises the firmware update flow of the detail screen against simulated devices and the
 * toolkit server. The shared BG40 starts on 3.20. Pressing update must flash the BG40 file from
 * the server seed byte for byte, clear the bootloader flag and record 3.31 on the server. The
 * other two tests build their own devices. A BG40 on the deny list must get the deny dialog and
 * never the update dialog. A taximeter in its boot loader with a broken seal must show the seal
 * message and nothing may be flashed.
 */
package com.cybevel.toolkit.features.firmware_update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TaximeterDevice;
import com.cybevel.toolkit.stubs.ToolkitServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A connecting device with older firmware than the server's is updated over Bluetooth and the new version
 * recorded; the BG40 deny list and the taximeter's seal stop an update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class FirmwareUpdateTest {

    private final TaximeterDevice bg40 = new TaximeterDevice("BG40-00012346", "00:11:22:33:44:77");
    private ToolkitServer server;

    @Before
    public void setUp() throws Exception {
        // The device starts on 3.20 and the server's row reads 3.31 after the update, so the
        // device starts behind the server.
        bg40.firmware = "3.20";
        bg40.hardware = 3;
        server = DeviceBench.start(bg40);
        BluetoothAir.pairedBefore(bg40);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void anOlderDeviceFirmwareIsDownloadedFlashedAndRecorded() throws Exception {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        // The update button is awaited for up to 10 s, because it appears only after the detail
        // screen has read the device.
        AppLauncher.waitUntil(() -> AppLauncher.shown(detail, R.id.buttonUpdate), 10000);

        detail.findViewById(R.id.buttonUpdate).performClick();
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.firmware_update_finished_title)), 15000);
        // A short idle after the finished title gives the app's remaining work a chance to run
        // before the device and the server are checked.
        AppLauncher.idle(300);

        // The whole flash buffer must equal the seed file's content, so a partial or repeated
        // write fails the test.
        assertArrayEquals(firmwareFile("BG40"), bg40.flash.toByteArray());
        assertFalse(bg40.bootloader);
        // The server row is looked up by serial number, and its version must now be the recorded
        // 3.31.
        assertEquals("3.31", server.row("devices", "serial_number", "BG40-00012346").get("version").getAsString());
    }

    @Test
    public void aBG40OnTheDenyListIsNotOfferedTheUpdate() {
        TaximeterDevice denied = new TaximeterDevice("BG40-00123456", "00:11:22:33:44:AA");
        denied.firmware = "3.30";
        denied.hardware = 4;
        // This device is not the one handed to DeviceBench.start, so the test puts it in range and
        // marks it paired itself.
        BluetoothAir.inRange(denied);
        BluetoothAir.pairedBefore(denied);
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", denied);

        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.bg40_deny_update_dialog_title)), 10000);

        // No fragment with the update dialog's tag may exist once the deny title is shown.
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("firmwareUpdateDialog"));
        // The device must never have received the "0:B" string.
        assertFalse(denied.received.contains("0:B"));
    }

    @Test
    public void aBrokenSealStopsTheUpdateOfATaximeterInItsBootLoader() {
        TaximeterDevice skyglass = new TaximeterDevice("SKYG-00012345", "00:11:22:33:44:55");
        skyglass.firmware = "2.42.28";
        skyglass.hardware = 9;
        skyglass.taximeter.bootloader = true;
        skyglass.taximeter.sealed = false;
        BluetoothAir.inRange(skyglass);
        BluetoothAir.pairedBefore(skyglass);
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", skyglass);
        // The update button is awaited only after the device has received "0:v" and the app has
        // idled for 300 ms.
        AppLauncher.waitUntil(() -> skyglass.received.contains("0:v"), 10000);
        AppLauncher.idle(300);
        DeviceBench.elapseUntil(() -> AppLauncher.shown(detail, R.id.buttonUpdate), 10000);

        detail.findViewById(R.id.buttonUpdate).performClick();
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.cant_update_seal_message)), 5000);

        // The device received "0:1" but not "0:3", and its flash stayed empty, so the flow stopped
        // between those two steps.
        assertTrue(skyglass.received.contains("0:1"));
        assertFalse(skyglass.received.contains("0:3"));
        assertEquals(0, skyglass.flash.size());
    }

    /** The firmware file the server holds for a device type (stubs/server/seed.json). */
    private static byte[] firmwareFile(String deviceType) throws Exception {
        try (Reader reader = Files.newBufferedReader(Paths.get(ToolkitServer.SEED), StandardCharsets.UTF_8)) {
            for (JsonElement file : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("workshopFiles")) {
                // The first workshopFiles entry that matches both the device type and file_type
                // "2" wins; its content string is turned into UTF-8 bytes to compare with the
                // flash.
                if (file.getAsJsonObject().get("device_type").getAsString().equals(deviceType)
                        && file.getAsJsonObject().get("file_type").getAsString().equals("2")) {
                    return file.getAsJsonObject().get("content").getAsString().getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        // Reached only when no entry matches, which fails the test with the device type named.
        throw new AssertionError("no firmware for " + deviceType);
    }
}
