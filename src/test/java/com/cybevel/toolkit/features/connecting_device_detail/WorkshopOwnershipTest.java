/*
 * Tests the workshop-ownership gate with two SkyGlass devices set up alike in setUp: both report
 * workshop 2 and are marked as owned. Each test connects with withoutTaximeter and lets time run
 * until a result shows. One device must be refused, with the refusal message shown and the screen
 * finishing on OK. The other must connect and end with its ownership fields changed, which shows
 * the app released it.
 */
package com.cybevel.toolkit.features.connecting_device_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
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
 * The workshop-ownership gate on connection: the device says which workshop owns it, and when that is not the
 * user's workshop the server decides whether the connection is refused or the device released.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class WorkshopOwnershipTest {

    private final TaximeterDevice owned = new TaximeterDevice("SKYG-00054322", "00:11:22:33:44:88");
    private final TaximeterDevice released = new TaximeterDevice("SKYG-00012345", "00:11:22:33:44:55");
    private ToolkitServer server;

    @Before
    public void setUp() throws Exception {
        // Both devices get the same settings, so only the serial and address tell the two cases
        // apart.
        for (TaximeterDevice device : new TaximeterDevice[] {owned, released}) {
            device.firmware = "2.42.28";
            device.hardware = 9;
            // Owner workshop 2 with workshopOwned true is the state that sends the connection
            // through the ownership check.
            device.ownerWorkshop = 2;
            device.workshopOwned = true;
        }
        server = DeviceBench.start(owned, released);
        BluetoothAir.pairedBefore(owned);
        BluetoothAir.pairedBefore(released);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void aDeviceOwnedByAnotherWorkshopRefusesTheConnection() {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", owned);
        DeviceBench.withoutTaximeter(detail, owned);
        // The refusal message is formatted with the device's serial.
        String refused = detail.getString(R.string.workshop_device_connection_not_allowed, "SKYG-00054322");
        DeviceBench.elapseUntil(() -> AppLauncher.shows(detail, refused), 20000);

        // The firmware field stays empty, since the refusal comes before the firmware is shown.
        assertEquals("", ((TextView) detail.findViewById(R.id.connectingDeviceFirmwareText)).getText().toString());
        // Dismissing the refusal with OK must finish the detail screen.
        AppLauncher.click(detail, detail.getString(R.string.alert_dialog_ok));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aDeviceTheServerNoLongerCountsAsOwnedIsReleasedAndConnects() {
        ConnectingDeviceDetailActivity detail = DeviceBench.detail("tech@workshop", "tech1234", released);
        DeviceBench.withoutTaximeter(detail, released);
        DeviceBench.elapseUntil(() -> "2.42.28".equals(
                ((TextView) detail.findViewById(R.id.connectingDeviceFirmwareText)).getText().toString()), 20000);

        // The app changed the device's own fields: no longer owned, and owner workshop 1.
        assertFalse(released.workshopOwned);
        assertEquals(1, released.ownerWorkshop);
    }
}
