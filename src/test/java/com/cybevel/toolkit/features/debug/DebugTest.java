/*
 * Tests the debug screen against a simulated BG40 reached through the shadowed Bluetooth classes.
 * The test logs in, opens the device detail, goes through the check-status screen to
 * DebugActivity, selects the GSM trace, then plays and pauses the log. It checks the trace on
 * screen, the command the device received, the device's debug mask after pausing, the contents of
 * debug.txt in the app's files directory, and the URI handed to the share chooser. Setup and
 * teardown both clear the file provider roots, so a root cached by another test cannot change that
 * URI.
 */
package com.cybevel.toolkit.features.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.check_status.CheckStatusActivity;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The debug screen sets the device's trace mask, shows the trace lines the device sends while the log plays,
 * writes them to debug.txt and shares that file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class DebugTest {

    // Shared by setUp and the test; DeviceBench.start receives it, so its fields must be set
    // before the bench starts.
    private final TaximeterDevice bg40 = new TaximeterDevice("BG40-00012346", "00:11:22:33:44:77");
    private ToolkitServer server;

    @Before
    public void setUp() throws Exception {
        // Firmware and hardware are set before DeviceBench.start, so the device reports them from
        // the first connection.
        bg40.firmware = "3.31";
        bg40.hardware = 3;
        server = DeviceBench.start(bg40);
        // Marking the device as paired before the detail screen opens lets the app connect to it.
        BluetoothAir.pairedBefore(bg40);
        // Cached provider roots are cleared before the test as well as after it, so the share URI
        // is built fresh here.
        AppLauncher.forgetFileProviderRoots();
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
        AppLauncher.forgetFileProviderRoots();
    }

    @Test
    public void theDeviceTraceIsShownWrittenToTheDebugFileAndShared() throws Exception {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        // The detail screen is used only once it shows the text "TX80-12345", which requires data
        // from the device.
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, "TX80-12345"), 10000);
        detail.findViewById(R.id.statusOption).performClick();
        CheckStatusActivity status = AppLauncher.follow(CheckStatusActivity.class, 5000);
        status.findViewById(R.id.debugOption).performClick();
        DebugActivity debug = AppLauncher.follow(DebugActivity.class, 5000);

        AppLauncher.click(debug, "GSM");
        AppLauncher.click(debug, debug.getString(R.string.debug_button_play));
        TextView log = debug.findViewById(R.id.editTextLog);
        // Java's split drops trailing empty strings, so "> +CREG: 0,1\r\n" alone gives length 1; a
        // length of 2 needs at least two trace lines.
        AppLauncher.waitUntil(() -> log.getText().toString().split("\r\n").length >= 2, 10000);
        // Each trace line is shown with a "> " prefix and keeps its CRLF ending.
        assertTrue(log.getText().toString().startsWith("> +CREG: 0,1\r\n"));
        // Playing must have sent the device the "0:DEBUG,A" string, which the simulated device
        // records in its received list.
        assertTrue(bg40.received.contains("0:DEBUG,A"));
        AppLauncher.click(debug, debug.getString(R.string.debug_button_pause));

        // Checked after pausing: the simulated device's debug mask must be 0.
        assertEquals(0, bg40.debugMask);
        File file = new File(debug.getFilesDir(), "debug.txt");
        // The file is written asynchronously, so its length is polled for up to 2000 ms before it
        // is read as UTF-8.
        AppLauncher.waitUntil(() -> file.length() > 0, 2000);
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("> +CREG: 0,1\r\n"));

        debug.findViewById(R.id.buttonSendEmailLog).performClick();
        // The share button starts a chooser, which is read here as the next activity Robolectric
        // recorded as started.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real share intent is wrapped in the chooser's EXTRA_INTENT, and the file URI is its
        // EXTRA_STREAM.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority must equal the app's file provider authority exactly as written here, and
        // the path must end with the file name.
        assertEquals("com.cybevel.toolkit.com.cybevel.toolkit.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("debug.txt"));
    }
}
