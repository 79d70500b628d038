/*
 * Tests of discovering, checking, pairing and connecting a TK10 from the home screen, each with
 * its own TK10Bench closed in @After. The tests vary the TK10's serial, which decides whether it
 * belongs to this workshop, another workshop or none. They also vary the stocked tariffs and the
 * battery level. After connection they check the bond, the TK10's files and fileConfig, the
 * server's tk10s rows and the drawer items. The last test follows the missing-fileConfig path,
 * where formatting is refused at 30% battery and done at 31%.
 */
package com.cybevel.toolkit.features.tk10.discover_tk10s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.model.workshop.tariff.MapState;
import com.cybevel.toolkit.domain.model.workshop.tariff.TariffState;
import com.cybevel.toolkit.features.connecting_devices.ConnectingDevicesFragment;
import com.cybevel.toolkit.features.tk10.TK10Bench;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Discovering a TK10 from the home screen, the workshop check, pairing, connecting and the TK10's maintenance
 * on connection (DiscoverTK10sPresenter).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class DiscoverTK10sTest {

    private TK10Bench bench;

    @After
    public void switchOff() throws Exception {
        bench.close();
    }

    @Test
    public void connectingPairsWithThePinDeletesWithdrawnTariffsAndOffersToManageTheTK10() throws Exception {
        bench = new TK10Bench("TK10-00000101");
        // Two tariffs are stocked: 1001 with an outdated description and 1002.
        bench.stock(new TK10File.TK10TariffFile("TN001001", 1, 1001, "Old text", MapState.MAP_ACTIVE, TariffState.ACTIVE),
                new TK10File.TK10TariffFile("TN001002", 1, 1002, "Airport", MapState.MAP_ACTIVE, TariffState.ACTIVE));
        bench.logIn("tech@workshop", "tech1234");

        bench.pairAndConnect();
        AppLauncher.waitUntil(() -> MaterialDrawerHelper.isItem(2), 10000);

        assertTrue(bench.bonded());
        // Compared as an ordered list, so the order in which files() yields the paths matters.
        // Only TN001001's two files and the fileConfig remain, so TN001002 was deleted on
        // connection.
        assertEquals(list("A:\\TK10\\TX80\\TARIFF\\TN001001.bin", "A:\\TX80\\TARIFF\\TN001001.bin", "A:\\fileConfig"),
                new ArrayList<>(bench.tk10.files()));
        // Two entries remain, one per tariff folder. Both are tariff 1001, and "Old text" is
        // replaced with "Barcelona urban".
        List<TK10File.TK10TariffFile> tariffs = bench.fileConfig().getAllTariffFiles();
        assertEquals(2, tariffs.size());
        for (TK10File.TK10TariffFile tariff : tariffs) {
            assertEquals(1001, tariff.getTariffCode());
            assertEquals("Barcelona urban", tariff.getDescription());
        }
        assertTrue(MaterialDrawerHelper.isItem(12));
        assertFalse(MaterialDrawerHelper.isItem(1));
        // After connecting, the home screen shows the devices list.
        assertTrue(bench.home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ConnectingDevicesFragment);
    }

    @Test
    public void aTK10UnknownToTheServerIsRegisteredToTheWorkshopFirst() throws Exception {
        bench = new TK10Bench("TK10-00000303");
        bench.stock();
        bench.logIn("tech@workshop", "tech1234");

        // Taps the TK10 and waits for the bond without pressing the connect dialog, which
        // pairAndConnect would need.
        bench.tapDiscoveredTK10();
        bench.paired();
        AppLauncher.waitUntil(() -> MaterialDrawerHelper.isItem(2), 10000);

        // The unknown serial gets a tk10s row for workshop 1 with max_offline 10 before the
        // connection goes on.
        assertEquals(1, bench.server.row("tk10s", "id", "TK10-00000303").get("workshopId").getAsInt());
        assertEquals(10, bench.server.row("tk10s", "id", "TK10-00000303").get("max_offline").getAsInt());
        // A signature key on the TK10 shows that the connection finished after registration.
        AppLauncher.waitUntil(() -> bench.tk10.signatureKey() != null, 5000);
    }

    @Test
    public void aTK10OfAnotherWorkshopIsNeitherPairedNorConnected() throws Exception {
        bench = new TK10Bench("TK10-00000202");
        bench.stock();
        bench.logIn("tech@workshop", "tech1234");

        bench.tapDiscoveredTK10();
        // The only way on is the already-registered alert; accepting it must not lead to pairing.
        AppLauncher.press(AppLauncher.dialogShowing(bench.home.getString(R.string.tk10_already_registered_alert_message)),
                DialogInterface.BUTTON_POSITIVE);
        // Elapsed time lets any delayed pairing or connect step run, so the negative asserts below
        // aren't premature.
        AppLauncher.elapse(2000);

        assertFalse(bench.bonded());
        assertNull(bench.tk10.signatureKey());
        assertFalse(MaterialDrawerHelper.isItem(2));
        // The server row still names workshop 2, so the TK10 isn't reassigned.
        assertEquals(2, bench.server.row("tk10s", "id", "TK10-00000202").get("workshopId").getAsInt());
    }

    @Test
    public void aTK10WithoutReadableFileConfigIsFormattedOnRequestOnlyAboveThirtyPercentBattery() throws Exception {
        bench = new TK10Bench("TK10-00000101");
        bench.tk10.putFile("A:\\DATA\\old.log", new byte[]{1, 2, 3});
        // At 30% the format is refused with a message naming the level; the old file must survive.
        bench.tk10.battery = 30;
        bench.logIn("tech@workshop", "tech1234");
        bench.pairAndConnect();

        AppLauncher.press(AppLauncher.dialogShowing(bench.home.getString(R.string.tk10_read_file_config_error)),
                DialogInterface.BUTTON_POSITIVE);
        AppLauncher.press(AppLauncher.dialogShowing(bench.home.getString(R.string.tk10_format_low_battery, "30")),
                DialogInterface.BUTTON_POSITIVE);
        assertNotNull(bench.tk10.file("A:\\DATA\\old.log"));

        // Raising the battery to 31% and reconnecting lets the format run, since the rule needs
        // more than thirty percent.
        bench.tk10.battery = 31;
        bench.tapDiscoveredTK10();
        AppLauncher.press(AppLauncher.dialogShowing(bench.home.getString(R.string.tk10_read_file_config_error)),
                DialogInterface.BUTTON_POSITIVE);
        AppLauncher.dialogShowing(bench.home.getString(R.string.alert_dialog_format_went_fine_message));

        // After formatting, only a fresh fileConfig remains: no tariffs, and the tariff folder is
        // present in its graph.
        assertEquals(list("A:\\fileConfig"), new ArrayList<>(bench.tk10.files()));
        assertFalse(bench.fileConfig().hasTariffs());
        assertNotNull(bench.fileConfig().findSubFolderWithPath("A:\\\\TX80\\\\TARIFF"));
    }

    // Builds an ordered list for comparison with files().
    private static List<String> list(String... items) {
        return Arrays.asList(items);
    }
}
