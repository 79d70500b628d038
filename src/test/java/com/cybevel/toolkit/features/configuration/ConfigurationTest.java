/*
 * Tests sending a workshop configuration file from the detail screen to a device. setUp starts
 * DeviceBench with no devices; each test then puts its own device in range, pairs it and connects,
 * either through the bg40 helper or directly. Connecting stores the detail activity in a shared
 * field. save then picks a named file and saves it, and each test checks what the TaximeterDevice
 * or the app's files ended with. tearDown stops the server after each test.
 */
package com.cybevel.toolkit.features.configuration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;

/**
 * The workshop's configuration file for the device type is chosen, downloaded with its language, flag and
 * currency files, and sent to the device over Bluetooth.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class ConfigurationTest {

    private ToolkitServer server;
    // Set when a test connects; save reads it, so a test must connect before calling save.
    private ConnectingDeviceDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        server = DeviceBench.start();
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void theChosenConfigurationFileIsSentToTheDevice() throws Exception {
        // The device is built here and passed to the helper so another test can pass a subclass
        // instead.
        TaximeterDevice bg40 = bg40(new TaximeterDevice("BG40-00012346", "00:11:22:33:44:77"));

        save("Madrid fleet");
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.configuration_dialog_completed_title)), 10000);

        // Config indices 0, 1, 4, 6 and 22 must hold the Madrid fleet values once the completed
        // dialog shows.
        assertEquals("+34600000002", bg40.config[0]);
        assertEquals("apn.madrid.example", bg40.config[1]);
        assertEquals("bravo.madrid.example", bg40.config[4]);
        assertEquals("300", bg40.config[6]);
        assertEquals("20", bg40.config[22]);
        // The downloaded files land in ToolkitFiles under the app's files directory; the currency
        // file is compared byte for byte and the language and flag files by total length.
        File files = new File(detail.getFilesDir(), "ToolkitFiles");
        assertArrayEquals(Base64.getDecoder().decode("RVVSAizigqw="), Files.readAllBytes(new File(files, "CurrenciesFile.ic").toPath()));
        assertEquals(56 + 53, new File(files, "LanguagesFile.json").length());
        assertEquals(16 + 16, new File(files, "FlagsFile.bin").length());
    }

    @Test
    public void aDeviceThatDoesNotConfirmGetsTheConfigurationAgainAndTheUserIsToldItFailed() {
        // Drops every reply for CONFIG and answers all other requests, so the app never gets its
        // confirmation.
        TaximeterDevice silent = bg40(new TaximeterDevice("BG40-00012346", "00:11:22:33:44:77") {
            @Override
            protected void answer(int perif, byte[] data, String text) throws IOException {
                if (perif != CONFIG) {
                    super.answer(perif, data, text);
                }
            }
        });

        save("Madrid fleet");
        // The first CONFIG send must happen before time is moved on; the idle lets queued work
        // settle.
        AppLauncher.waitUntil(() -> silent.received.stream().anyMatch(r -> r.startsWith("B:CONFIG,")), 10000);
        AppLauncher.idle(300);
        // Keeps going for up to 60000 ms until the failure dialog title shows.
        DeviceBench.elapseUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.error_loading_configuration_dialog_title)), 60000);

        // Five sends, the first plus four more, counted after the dialog so no further send can
        // change the count.
        assertEquals(5, silent.received.stream().filter(r -> r.startsWith("B:CONFIG,")).count());
        // Index 1 still reads 0, so none of the five sends changed the device's config.
        assertEquals("0", silent.config[1]);
    }

    @Test
    public void aSkyGlassGetsTheTimeControlAndTx80SettingsToo() {
        TaximeterDevice skyglass = new TaximeterDevice("SKYG-00012345", "00:11:22:33:44:55");
        skyglass.firmware = "2.42.28";
        skyglass.hardware = 9;
        BluetoothAir.inRange(skyglass);
        BluetoothAir.pairedBefore(skyglass);
        detail = DeviceBench.detail("tech@workshop", "tech1234", skyglass);
        DeviceBench.withoutTaximeter(detail, skyglass);
        // Saving starts only once the firmware text shows, which marks the connection as complete.
        DeviceBench.elapseUntil(() -> "2.42.28".equals(AppLauncher.text(detail, R.id.connectingDeviceFirmwareText)), 20000);

        save("Barcelona fleet");
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.configuration_dialog_completed_title)), 10000);

        // Index 10 of the time control and index 2 of the tx80 settings come from the Barcelona
        // fleet file; the BG40 tests check neither.
        assertEquals("360", skyglass.timeControl[10]);
        assertEquals(1, skyglass.taximeter.tx80[2]);
    }

    /** Connects to a BG40 that offers configuration (hardware version above 1). */
    private TaximeterDevice bg40(TaximeterDevice bg40) {
        // Returns the same instance it was given, so a test can keep its subclass while the helper
        // connects it.
        bg40.firmware = "3.31";
        bg40.hardware = 3;
        BluetoothAir.inRange(bg40);
        BluetoothAir.pairedBefore(bg40);
        detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, "TX80-12345"), 10000);
        return bg40;
    }

    /** Picks the workshop's configuration for the device and saves it as it comes. */
    private void save(String file) {
        detail.findViewById(R.id.configurationOption).performClick();
        // Waiting for the file name confirms the list of files has loaded before confirming.
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, file), 5000);
        AppLauncher.click(detail, detail.getString(R.string.configuration_confirm));
        // The options dialog must show before Save is clicked, or the click would find no Save
        // text.
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.amount_options_title_text)), 5000);
        AppLauncher.click(detail, "Save");
    }
}
