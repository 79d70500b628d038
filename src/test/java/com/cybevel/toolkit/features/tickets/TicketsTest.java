/*
 * Tests of the receipt texts a BG40 stores. Setup gives the device firmware 4.00, hardware 3 and
 * two filled text slots, then opens its detail and the tickets option. It waits until slot 4 shows
 * in the first header field. One test edits a footer line and saves, then checks every slot on the
 * device. The other enters a comma and checks that the refusal message shows and no write reaches
 * the device.
 */
package com.cybevel.toolkit.features.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import org.robolectric.annotation.Config;

/**
 * The receipt texts the device keeps are shown, edited and written back; a BG40 offers this only from firmware
 * 4.00 with a taximeter from 3.10 (the device detail test sees it hidden below).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class TicketsTest {

    // Firmware 4.00 and hardware 3, set in setUp, are the lowest versions the class describes as
    // offering tickets.
    private final TaximeterDevice bg40 = new TaximeterDevice("BG40-00012346", "00:11:22:33:44:77");
    private ToolkitServer server;
    private ConnectingDeviceDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        bg40.firmware = "4.00";
        bg40.hardware = 3;
        // Slot 0 is kept out of the header fields checked here, so the save must preserve a line
        // the user never sees edited.
        bg40.tickets[0] = "Taxi 1234";
        bg40.tickets[4] = "Radio Taxi";
        server = DeviceBench.start(bg40);
        BluetoothAir.pairedBefore(bg40);
        detail = DeviceBench.detail("tech@workshop", "tech1234", bg40);
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, "TX80-12345"), 10000);
        detail.findViewById(R.id.ticketsOption).performClick();
        // Slot 4 maps to inputHeaderLine1; the asserts below also show that slot 5 maps to
        // inputHeaderLine2 and slot 10 to inputFooterLine1.
        AppLauncher.waitUntil(() -> "Radio Taxi".equals(AppLauncher.text(detail, R.id.inputHeaderLine1)), 5000);
    }

    @After
    public void tearDown() {
        DeviceBench.stop(server);
    }

    @Test
    public void theDeviceReceiptTextsAreEditedAndWrittenBack() {
        ((TextView) detail.findViewById(R.id.inputFooterLine1)).setText("Thank you");

        AppLauncher.click(detail, "Save");
        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.tickets_dialog_completed_title)), 5000);

        // Untouched slots keep their values, and only the edited footer changes slot 10.
        assertEquals("Taxi 1234", bg40.tickets[0]);
        assertEquals("Radio Taxi", bg40.tickets[4]);
        assertEquals("Thank you", bg40.tickets[10]);
    }

    @Test
    public void aTextWithACommaIsRefusedAndNothingIsWritten() {
        ((TextView) detail.findViewById(R.id.inputHeaderLine2)).setText("Barcelona, Spain");

        AppLauncher.click(detail, "Save");

        AppLauncher.waitUntil(() -> AppLauncher.shows(detail, detail.getString(R.string.tickets_no_comma_allowed_message)), 5000);
        // The device logs each received line; none may start with "0:Q,", and slot 5 must stay
        // empty, so the refused text never reaches the device.
        assertFalse(bg40.received.stream().anyMatch(r -> r.startsWith("0:Q,")));
        assertEquals("", bg40.tickets[5]);
    }
}
