/*
 * Runs the sync-with-server screen against the bench's simulated server and TK10. The single test
 * connects a TK10, opens its management screen from the drawer and starts the sync activity from
 * there. It then picks an area and taximeter types, lists the server's tariffs and chooses one.
 * Finally it waits until the TK10 holds a file whose bytes equal the server's stored content. The
 * bench is closed after the test.
 */
package com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.user_info.Area;
import com.cybevel.toolkit.features.tk10.TK10Bench;
import com.cybevel.toolkit.features.tk10.manage_tk10.ManageTK10Fragment;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * The screen syncing the TK10's files with the server (SyncTK10FilesWithServerActivity), opened from the
 * connected TK10's screen, which names no connecting device: the user picks the taximeter types.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class SyncTK10FilesWithServerTest {

    // Built inside the test itself rather than in a @Before, so the @After close relies on the
    // test having assigned it.
    private TK10Bench bench;

    @After
    public void switchOff() throws Exception {
        bench.close();
    }

    @Test
    public void aTariffOfTheServerChosenByAreaAndTaximeterTypeReachesTheTK10() throws Exception {
        bench = new TK10Bench("TK10-00000101");
        // Stocks the device with no tariff, so any tariff found later came from the sync.
        bench.stock();
        bench.logIn("tech@workshop", "tech1234");
        bench.pairAndConnect();
        AppLauncher.waitUntil(() -> MaterialDrawerHelper.isItem(2), 10000);
        AppLauncher.idle(200);
        AppLauncher.openDrawer(bench.home);
        AppLauncher.click(bench.home, bench.home.getString(R.string.material_drawer_manage_tk10));
        // Waits for the fragment_container to hold ManageTK10Fragment before clicking its sync
        // option; clicking earlier would find no such view.
        AppLauncher.waitUntil(() -> bench.home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof ManageTK10Fragment, 5000);

        AppLauncher.click(bench.home.findViewById(R.id.manageTK10OptionsSync));
        SyncTK10FilesWithServerActivity sync = AppLauncher.follow(SyncTK10FilesWithServerActivity.class, 5000);
        AppLauncher.click(sync.findViewById(R.id.fragment_sync_tk10_files_with_server_radio_button_tariff));
        // The areas list is filled asynchronously, so it is polled until its adapter exists and
        // holds at least one row.
        ListView areas = AppLauncher.waitFor(() -> {
            ListView list = sync.findViewById(android.R.id.list);
            return list.getAdapter() != null && list.getAdapter().getCount() > 0 ? list : null;
        }, 5000);
        SearchView search = sync.findViewById(R.id.fragment_sync_tk10_files_with_server_searchview);
        // A lone parenthesis as the query must filter the list down to zero rows rather than fail.
        // Clearing the query restores the full list for the steps below.
        search.setQuery("(", false);
        assertEquals(0, areas.getAdapter().getCount());
        search.setQuery("", false);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            names.add(((Area) areas.getAdapter().getItem(i)).getArea());
        }
        // The server offers exactly two areas, listed in this order.
        assertEquals(Arrays.asList("Barcelona", "Madrid"), names);

        // Index 1 is "Madrid" from the list above, and choosing it writes that name into the
        // search view.
        areas.performItemClick(null, 1, areas.getAdapter().getItemId(1));
        AppLauncher.idle(50);
        assertEquals("Madrid", ((SearchView) sync.findViewById(R.id.fragment_sync_tk10_files_with_server_searchview)).getQuery().toString());
        // These clicks toggle the TX30 and TX80 type choices before the files are listed.
        AppLauncher.click(sync.findViewById(R.id.fragment_sync_tk10_files_with_server_tx30));
        AppLauncher.click(sync.findViewById(R.id.fragment_sync_tk10_files_with_server_tx80));
        AppLauncher.click(sync.findViewById(R.id.fragment_sync_tk10_files_with_server_button_show_files));
        RecyclerView files = sync.findViewById(R.id.fragment_sync_tk10_tariff_files_with_server_recycler_view);
        // findContainingItemView climbs from the description's text view to the recycler's item
        // row, which holds the terminal text.
        View urban = AppLauncher.waitFor(() -> {
            View description = AppLauncher.withText(files, "Madrid urban");
            return description == null ? null : files.findContainingItemView(description);
        }, 5000);
        assertEquals("TX80", ((TextView) urban.findViewById(R.id.sync_tk10_tariff_textview_terminal)).getText().toString());
        AppLauncher.click(sync, "Madrid urban");

        // The server's stored content loses its first seven characters before Base64 decoding,
        // which gives the bytes the TK10 should end up holding.
        byte[] tariff = Base64.getDecoder().decode(bench.server.row("tariffs", "tariffCode", "2001").get("content").getAsString().substring(7));
        // The file name is not fixed. Any file under A:\TX80\TARIFF\ whose bytes match counts.
        AppLauncher.waitUntil(() -> bench.tk10.files().stream().anyMatch(f -> f.startsWith("A:\\TX80\\TARIFF\\") && Arrays.equals(tariff, bench.tk10.file(f))), 10000);
    }
}
