/*
 * Exercises the tools screen reached from a connected device's detail screen, against a
 * DeviceBench server and two simulated devices paired beforehand. One test marks the skyglass
 * device as owned by the workshop and checks both the device and the server's devices row. Another
 * erases the bg40 device's flash and checks its memory and the commands it received. A third shows
 * how the logged-in session changes which tool options are visible. Devices and server are set up
 * in @Before and stopped in @After.
 */
package com.cybevel.toolkit.features.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.connecting_device_detail.ConnectingDeviceDetailActivity;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.stubs.TaximeterDevice;
import com.cybevel.toolkit.stubs.ToolkitServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tools screen marks a device as owned by the user's workshop (on the device and on the server) and erases
 * a device's flash memory; the session decides which tools a user gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class ToolsTest {

    // The two devices differ in both serial and address, so the bench can tell them apart.
    private final TaximeterDevice skyglass = new TaximeterDevice("SKYG-00012345", "00:11:22:33:44:55");
    private final TaximeterDevice bg40 = new TaximeterDevice("BG40-00012346", "00:11:22:33:44:77");
    private ToolkitServer server;

    @Before
    public void setUp() throws Exception {
        skyglass.firmware = "2.42.28";
        skyglass.hardware = 9;
        // The owner workshop is 1 before the test, and the ownership test expects it to stay 1
        // after saving.
        skyglass.ownerWorkshop = 1;
        bg40.firmware = "3.31";
        bg40.hardware = 3;
        bg40.peripherals = 63;
        // Both devices are registered with the bench's server at start; the ownership test later
        // reads this server's devices table.
        server = DeviceBench.start(skyglass, bg40);
        BluetoothAir.pairedBefore(skyglass);
        BluetoothAir.pairedBefore(bg40);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void aDeviceIsMarkedAsOwnedByTheWorkshopOnTheDeviceAndTheServer() {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", skyglass);
        // The skyglass is connected without a taximeter behind it. The simulated clock is then
        // advanced until its firmware text appears, waiting up to 20 s.
        DeviceBench.withoutTaximeter(detail, skyglass);
        DeviceBench.elapseUntil(() -> "2.42.28".equals(AppLauncher.text(detail, R.id.connectingDeviceFirmwareText)), 20000);
        ToolsActivity tools = tools(detail);

        tools.findViewById(R.id.detailOptionProprietaryDevice).performClick();
        // The ownership choices load asynchronously, so the test waits for the option to show
        // before clicking it and then "Save".
        AppLauncher.waitUntil(() -> AppLauncher.shows(tools, "Owned by this workshop"), 5000);
        AppLauncher.click(tools, "Owned by this workshop");
        AppLauncher.click(tools, "Save");
        AppLauncher.waitUntil(() -> AppLauncher.shows(tools, tools.getString(R.string.proprietary_device_success)), 5000);

        // The device's flag and owner id, and the server record's isOwnedByWorkshop and
        // ownerWorkshopId, must all agree after saving.
        assertTrue(skyglass.workshopOwned);
        assertEquals(1, skyglass.ownerWorkshop);
        JsonObject record = server.row("devices", "serial_number", "SKYG-00012345");
        assertTrue(record.get("isOwnedByWorkshop").getAsBoolean());
        assertEquals(1, record.get("ownerWorkshopId").getAsInt());
    }

    @Test
    public void theFlashMemoryOfADeviceWithFlashIsErased() {
        // Writing one entry first means an empty flash afterwards proves the erase ran.
        bg40.flash.write(1);
        ToolsActivity tools = tools(bg40Detail("tech@workshop", "tech1234"));
        assertEquals(View.VISIBLE, tools.findViewById(R.id.detailOptionProprietaryDevice).getVisibility());
        assertEquals(View.VISIBLE, tools.findViewById(R.id.detailOptionResetShiftControl).getVisibility());

        tools.findViewById(R.id.detailOptionEraseFlashMemory).performClick();
        AppLauncher.click(tools, tools.getString(R.string.tools_prima_data_warning_accept));
        // The erasing message disappearing marks the end of the erase.
        AppLauncher.waitUntil(() -> !AppLauncher.shows(tools, tools.getString(R.string.tools_erasing_flash_memory_message)), 5000);

        assertEquals(0, bg40.flash.size());
        // Besides an empty flash, the device must have received this exact command text.
        assertTrue(bg40.received.contains("0:F"));
    }

    @Test
    public void aUserWhoseSessionAllowsNeitherGetsNoOwnershipOrShiftControlTool() {
        ToolsActivity tools = tools(bg40Detail("other@garage", "garage1234"));

        // With this session only the erase option stays visible; the ownership and shift-control
        // options are GONE.
        assertEquals(View.VISIBLE, tools.findViewById(R.id.detailOptionEraseFlashMemory).getVisibility());
        assertEquals(View.GONE, tools.findViewById(R.id.detailOptionProprietaryDevice).getVisibility());
        assertEquals(View.GONE, tools.findViewById(R.id.detailOptionResetShiftControl).getVisibility());
    }

    private ConnectingDeviceDetailActivity bg40Detail(String user, String password) {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail(user, password, bg40);
        // The detail screen is ready once it shows this taximeter text, which may take up to 10 s.
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, "TX80-12345"), 10000);
        return detail;
    }

    private static ToolsActivity tools(ConnectingDeviceDetailActivity detail) {
        detail.findViewById(R.id.toolsOption).performClick();
        ToolsActivity tools = AppLauncher.follow(ToolsActivity.class, 5000);
        // 300 ms of idling lets the tools screen finish deciding which options to show before the
        // tests read their visibility.
        AppLauncher.idle(300);
        return tools;
    }
}
