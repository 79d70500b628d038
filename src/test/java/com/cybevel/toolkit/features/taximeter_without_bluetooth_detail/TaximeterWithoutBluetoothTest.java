/*
 * Tests of the screen for a taximeter without Bluetooth, reached through a connected TK10.
 * openEntry logs in, pairs and connects the TK10, waits for drawer item 2, then opens the entry
 * under Devices. The tests pick a model, follow the detail activity and drop or restore the TK10's
 * link. They check the status text and whether the change-tariff option is clickable. A last test
 * checks that the entry does nothing when no TK10 is connected.
 */
package com.cybevel.toolkit.features.taximeter_without_bluetooth_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.DeviceBench;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.features.home.HomeActivity;
import com.cybevel.toolkit.features.tk10.TK10Bench;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A taximeter without a Bluetooth module, reached through the connected TK10: chosen under "Devices", its
 * screen watches the TK10's link, and after a loss reconnects to the TK10 and sends it its PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class TaximeterWithoutBluetoothTest {

    // Clicked by this visible text under Devices.
    private static final String ENTRY = "Taximeter without Bluetooth";
    private TK10Bench bench;

    @Before
    public void setUp() throws Exception {
        bench = new TK10Bench("TK10-00000101");
        // An empty fileConfig, so connecting doesn't trigger the missing-fileConfig handling.
        bench.stock();
    }

    @After
    public void tearDown() throws Exception {
        bench.close();
    }

    @Test
    public void theTaximetersScreenFollowsTheTK10LinkAndReconnectsWithItsPin() throws Exception {
        openEntry();
        AppLauncher.click(bench.home, "TX40/TX52");
        AppLauncher.click(bench.home, bench.home.getString(R.string.connect_to_device));
        TaximeterWithoutBluetoothDetailActivity screen = AppLauncher.follow(TaximeterWithoutBluetoothDetailActivity.class, 5000);
        // Choosing "TX40/TX52" in the dialog shows the model as "TX40_52" on the detail screen.
        assertEquals("TX40_52", AppLauncher.text(screen, R.id.taximeterWithoutBluetoothNameTextView));
        // The TK10's name in the status text means the screen sees a live link.
        AppLauncher.waitUntil(() -> "TK10-00000101".equals(AppLauncher.text(screen, R.id.textView_tk10_status)), 5000);

        // Dropping the link must raise the connection-lost dialog and make the change-tariff
        // option unclickable.
        bench.tk10.dropLink();
        AppLauncher.dialogShowing(screen.getString(R.string.tk10_bluetooth_connection_lost));
        assertFalse(screen.findViewById(R.id.changeTariffOption).isClickable());

        // Tapping the status area starts the reconnect; the test then waits for the name and
        // checks that the TK10 is linked again.
        AppLauncher.click(screen.findViewById(R.id.tk10_status_linear_layout));
        AppLauncher.waitUntil(() -> "TK10-00000101".equals(AppLauncher.text(screen, R.id.textView_tk10_status)), 5000);
        assertTrue(bench.tk10.isLinked());
        assertTrue(screen.findViewById(R.id.changeTariffOption).isClickable());
    }

    @Test
    public void thePreselectedTX30OpensItsScreen() {
        openEntry();
        // No model is tapped, so the dialog's preselected TX30 is the one connected.
        AppLauncher.click(bench.home, bench.home.getString(R.string.connect_to_device));
        TaximeterWithoutBluetoothDetailActivity screen = AppLauncher.follow(TaximeterWithoutBluetoothDetailActivity.class, 5000);
        assertEquals("TX30", AppLauncher.text(screen, R.id.taximeterWithoutBluetoothNameTextView));
    }

    @Test
    public void withoutAConnectedTK10TheEntryIsClosed() {
        // No TK10 has been connected here; only the login and the Devices list are set up.
        HomeActivity home = DeviceBench.devices(AppLauncher.logIn("tech@workshop", "tech1234"));

        AppLauncher.click(home.findViewById(R.id.fragment_connecting_devices_layout_taximeter_without_bluetooth));

        // Tapping the entry starts no activity and opens no model dialog.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(AppLauncher.shows(home, "TX40/TX52"));
    }

    /** Connects the TK10 and opens the entry under "Devices": its dialog offers the taximeter models. */
    private void openEntry() {
        bench.logIn("tech@workshop", "tech1234");
        bench.pairAndConnect();
        AppLauncher.waitUntil(() -> MaterialDrawerHelper.isItem(2), 10000);
        DeviceBench.devices(bench.home);
        AppLauncher.click(bench.home, ENTRY);
    }
}
