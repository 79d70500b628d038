/*
 * Drives the connected TK10's screen end to end under Robolectric, checking both the UI and the
 * simulated device. Each test builds a fresh TK10Bench holding one stocked tariff, then logs in,
 * pairs, connects and opens the screen through openManageTK10. It then clicks through the screen
 * and asserts on the home activity's views as well as on the bench's files and its fileConfig.
 * Listings, deletions and dialogs arrive asynchronously, so the helpers row and
 * sendFileConfigToMobile poll with timeouts before clicking. The bench is closed after every test.
 */
package com.cybevel.toolkit.features.tk10.manage_tk10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybevel.toolkit.AppLauncher;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.tk10.TK10File;
import com.cybevel.toolkit.domain.model.workshop.tariff.MapState;
import com.cybevel.toolkit.domain.model.workshop.tariff.TariffState;
import com.cybevel.toolkit.features.tk10.TK10Bench;
import com.cybevel.toolkit.features.tk10.discover_tk10s.DiscoverTK10sFragment;
import com.cybevel.toolkit.features.tk10.explore_tk10_files.TK10FileExplorerActivity;
import com.cybevel.toolkit.stubs.BluetoothAir;
import com.cybevel.toolkit.view.materialdrawer.MaterialDrawerHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;

/**
 * The screen of the connected TK10 (ManageTK10Fragment / ManageTK10Presenter), opened from the drawer: its
 * data and storage, the file explorer of a partition, formatting, deleting all tariffs, disconnecting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BluetoothAir.Adapter.class, BluetoothAir.Device.class})
public class ManageTK10Test {

    // Holds the simulated TK10 (tk10), the app's home activity (home) and the parsed fileConfig;
    // it is rebuilt in @Before so that formats and deletions never carry over between tests.
    private TK10Bench bench;

    @Before
    public void stockedTK10() throws Exception {
        bench = new TK10Bench("TK10-00000101");
        // This is the only tariff the tests look for. Its code TN001001 shows up as the file
        // TN001001.bin under TX80\TARIFF, and its description "Barcelona urban" labels that file's
        // row in the explorer.
        bench.stock(new TK10File.TK10TariffFile("TN001001", 1, 1001, "Barcelona urban", MapState.MAP_ACTIVE, TariffState.ACTIVE));
    }

    @After
    public void switchOff() throws Exception {
        // JUnit runs this even when a test fails, so a broken test still releases the simulated
        // device.
        bench.close();
    }

    @Test
    public void showsTheTK10AndItsStorageWhoseFilesCanBeBrowsedAndDeleted() {
        // This log-in pair sees the production options, unlike the pair used in
        // theProductionOptionsAreForTestAndDevelopmentUsersOnly, which must find them hidden.
        openManageTK10("tech@dev", "dev1234");

        assertEquals("TK10-00000101", AppLauncher.text(bench.home, R.id.textViewConnectedTK10));
        assertEquals("1.1.26", AppLauncher.text(bench.home, R.id.textViewTK10SoftwareVersion));
        // The balance "5" matches the recordings count of 5 that openManageTK10 waits for.
        assertEquals("5", AppLauncher.text(bench.home, R.id.textViewCreditBalance));
        // The partition figures are read only after the storage option has been clicked.
        AppLauncher.click(bench.home.findViewById(R.id.tk10StorageOption));
        assertEquals("Free: 7 MB", AppLauncher.text(bench.home, R.id.textViewFreeSpacePartitionA));
        assertEquals("Total: 8 MB", AppLauncher.text(bench.home, R.id.textViewTotalSpacePartitionA));

        AppLauncher.click(bench.home.findViewById(R.id.linearLayoutPartitionA));
        // Clicking partition A starts the explorer activity, which is followed for up to 5 s.
        TK10FileExplorerActivity explorer = AppLauncher.follow(TK10FileExplorerActivity.class, 5000);
        // Each call to row waits for the listing to end, so these two clicks step into TX80 and
        // then TARIFF without racing the loading.
        AppLauncher.click(row(explorer, "TX80"));
        AppLauncher.click(row(explorer, "TARIFF"));
        View tariff = row(explorer, "TN001001.bin");
        assertNotNull(AppLauncher.withText(tariff, "Barcelona urban"));
        // The long click selects the row, so buttonDeleteFiles acts on this file.
        tariff.performLongClick();
        AppLauncher.click(explorer.findViewById(R.id.buttonDeleteFiles));
        // The progress view returning to GONE marks the end of the deletion. Asserting before that
        // point would still find the row.
        AppLauncher.waitUntil(() -> explorer.findViewById(R.id.progressFiles).getVisibility() == View.GONE, 5000);
        assertNull(AppLauncher.withText(explorer.getWindow().getDecorView(), "TN001001.bin"));
        // A selection that the fileConfig doesn't list deletes nothing, and the indicator closes.
        AppLauncher.click(row(explorer, ".."));
        // The two ".." rows climb from TARIFF back to the partition root, where fileConfig is
        // listed.
        AppLauncher.click(row(explorer, ".."));
        row(explorer, "fileConfig").performLongClick();
        AppLauncher.click(explorer.findViewById(R.id.buttonDeleteFiles));
        AppLauncher.waitUntil(() -> explorer.findViewById(R.id.progressFiles).getVisibility() == View.GONE, 5000);

        // Only fileConfig survives and it no longer lists tariffs. So deleting the .bin file also
        // rewrote the config, and the second delete removed nothing.
        assertEquals(Arrays.asList("A:\\fileConfig"), new ArrayList<>(bench.tk10.files()));
        assertFalse(bench.fileConfig().hasTariffs());
    }

    @Test
    public void formattingNeedsMoreThanTenPercentBattery() {
        // Exactly 10 is the boundary case: the test name asks for more than ten percent, so 10
        // must be refused here and 11 accepted below.
        bench.tk10.battery = 10;
        openManageTK10("tech@dev", "dev1234");

        AppLauncher.click(bench.home.findViewById(R.id.manageTK10OptionsFormat));
        // The warning's text carries the battery "10" as its format argument. Pressing its
        // positive button only dismisses it, and the tariff file is still there afterwards.
        AppLauncher.press(AppLauncher.dialogShowing(bench.home.getString(R.string.tk10_format_low_battery, "10")),
                DialogInterface.BUTTON_POSITIVE);
        assertNotNull(bench.tk10.file("A:\\TX80\\TARIFF\\TN001001.bin"));

        bench.tk10.battery = 11;
        // The simulated clock is moved 10 s and the looper is idled before the second attempt,
        // letting the app's pending timers run first.
        AppLauncher.elapse(10000);
        AppLauncher.idle(1000);
        AppLauncher.click(bench.home.findViewById(R.id.manageTK10OptionsFormat));
        AppLauncher.dialogShowing(bench.home.getString(R.string.alert_dialog_format_went_fine_message));

        // After a format, fileConfig is the only file left and it lists no tariffs.
        assertEquals(Arrays.asList("A:\\fileConfig"), new ArrayList<>(bench.tk10.files()));
        assertFalse(bench.fileConfig().hasTariffs());
        // In Java source this path literal holds two backslash characters per separator, unlike
        // the single ones in the file paths above. The fileConfig still keeps the TARIFF folder
        // entry after the format.
        assertNotNull(bench.fileConfig().findSubFolderWithPath("A:\\\\TK10\\\\TX80\\\\TARIFF"));
    }

    @Test
    public void deletingAllTariffsLeavesTheTK10WithoutTariffs() {
        openManageTK10("tech@dev", "dev1234");

        AppLauncher.click(bench.home.findViewById(R.id.manageTK10OptionsDeleteAllTariffs));
        AppLauncher.press(AppLauncher.dialogShowing(bench.home.getString(R.string.manage_tk10_delete_all_tariffs_success)),
                DialogInterface.BUTTON_POSITIVE);
        // The success dialog comes with the tariff file gone and fileConfig emptied of tariffs.
        assertEquals(Arrays.asList("A:\\fileConfig"), new ArrayList<>(bench.tk10.files()));
        assertFalse(bench.fileConfig().hasTariffs());

        // A second attempt on a TK10 that is already empty shows the "no tariffs" message instead
        // of deleting again.
        AppLauncher.click(bench.home.findViewById(R.id.manageTK10OptionsDeleteAllTariffs));
        AppLauncher.dialogShowing(bench.home.getString(R.string.manage_tk10_no_tariffs_to_delete));
    }

    @Test
    public void theProductionOptionsAreForTestAndDevelopmentUsersOnly() {
        // With this pair both production options are GONE, and partition A opens no explorer.
        openManageTK10("tech@workshop", "tech1234");

        assertEquals(View.GONE, bench.home.findViewById(R.id.manageTK10OptionsFormat).getVisibility());
        assertEquals(View.GONE, bench.home.findViewById(R.id.manageTK10OptionsDeleteAllTariffs).getVisibility());
        AppLauncher.click(bench.home.findViewById(R.id.tk10StorageOption));
        AppLauncher.click(bench.home.findViewById(R.id.linearLayoutPartitionA));
        // After 300 ms of idling, a null next started activity proves the partition click launched
        // nothing.
        AppLauncher.idle(300);
        assertNull(org.robolectric.Shadows.shadowOf(bench.home).getNextStartedActivity());
    }

    @Test
    public void disconnectingClosesTheLinkAndReturnsToTheDiscovery() {
        openManageTK10("tech@dev", "dev1234");

        AppLauncher.click(bench.home.findViewById(R.id.manageTK10OptionsDisconnect));
        // Disconnecting first swaps the home fragment back to the discovery screen, and then the
        // link drops.
        AppLauncher.waitUntil(() -> AppLauncher.fragment(bench.home) instanceof DiscoverTK10sFragment, 5000);

        AppLauncher.waitUntil(() -> !bench.tk10.isLinked(), 5000);
        // Drawer item 2 exists only while a TK10 is connected (openManageTK10 waits for it), so it
        // must be gone after disconnecting.
        assertTrue(MaterialDrawerHelper.isItem(1));
        assertFalse(MaterialDrawerHelper.isItem(2));
    }

    @Test
    public void aFileOfTheTK10IsSavedInThePhonesDownloads() throws Exception {
        openManageTK10("tech@workshop", "tech1234");

        Dialog dialog = sendFileConfigToMobile();

        AppLauncher.waitUntil(() -> !dialog.isShowing(), 10000);
        // The file lands in the public Downloads folder under its TK10 name and must match the
        // device's bytes exactly.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "fileConfig");
        assertArrayEquals(bench.tk10.file("A:\\fileConfig"), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aFileThatCantBeWrittenInTheDownloadsClosesTheDialogs() throws Exception {
        File taken = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "fileConfig");
        // A directory with the target's name occupies the path, so writing the file there must
        // fail. The assertTrue on mkdirs makes sure this precondition really holds.
        assertTrue(taken.mkdirs());
        openManageTK10("tech@workshop", "tech1234");

        Dialog dialog = sendFileConfigToMobile();

        // Both the send dialog and whichever dialog was shown last must close, rather than being
        // left open after the failed write.
        AppLauncher.waitUntil(() -> !dialog.isShowing() && !ShadowDialog.getLatestDialog().isShowing(), 10000);
        // The directory is left in place, so the failure did not replace it.
        assertTrue(taken.isDirectory());
    }

    /** Opens the send-to-phone dialog and sends it the TK10's fileConfig; returns that dialog. */
    private Dialog sendFileConfigToMobile() {
        AppLauncher.click(bench.home.findViewById(R.id.manageTK10SendFileToMobile));
        // ShadowDialog.getLatestDialog is polled until a showing dialog with a view_pager appears;
        // other dialogs shown meanwhile are ignored.
        Dialog dialog = AppLauncher.waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && shown.findViewById(R.id.view_pager) != null ? shown : null;
        }, 5000);
        RecyclerView files = dialog.findViewById(R.id.view_pager).findViewById(R.id.recyclerViewItems);
        // The dialog lists three entries for this TK10. Scrolling to position 2 binds the third
        // row, where withText can then find fileConfig.
        AppLauncher.waitUntil(() -> files.getAdapter().getItemCount() == 3, 5000);
        files.scrollToPosition(2);
        AppLauncher.idle(200);
        AppLauncher.click(AppLauncher.withText(files, "fileConfig"));
        AppLauncher.click(dialog.findViewById(R.id.view_pager).findViewById(R.id.select_button));
        return dialog;
    }

    /** Logs in, connects the TK10, waits for its credits and opens its screen from the drawer. */
    private void openManageTK10(String user, String password) {
        bench.logIn(user, password);
        bench.pairAndConnect();
        // Drawer item 2 appears once a TK10 is connected. Waiting for recordings to reach 5
        // ensures the credits were read before the drawer is opened.
        AppLauncher.waitUntil(() -> MaterialDrawerHelper.isItem(2) && bench.tk10.recordings == 5, 10000);
        AppLauncher.idle(200);
        AppLauncher.openDrawer(bench.home);
        AppLauncher.click(bench.home, bench.home.getString(R.string.material_drawer_manage_tk10));
        // The wait also requires the serial and the free-space texts to be filled, so the tests'
        // first assertions read loaded values rather than empty views.
        AppLauncher.waitUntil(() -> AppLauncher.fragment(bench.home) instanceof ManageTK10Fragment
                && !AppLauncher.text(bench.home, R.id.textViewFreeSpacePartitionA).isEmpty() && !AppLauncher.text(bench.home, R.id.textViewConnectedTK10).isEmpty(), 5000);
    }

    /** The explorer's row of this file, once the listing has ended. */
    private static View row(TK10FileExplorerActivity explorer, String name) {
        // The lambda returns null while the progress view is visible, which makes waitFor keep
        // polling. Once the listing has ended, it returns the view showing the name.
        View row = AppLauncher.waitFor(() -> explorer.findViewById(R.id.progressFiles).getVisibility() == View.GONE
                ? AppLauncher.withText(explorer.findViewById(R.id.recyclerViewFiles), name) : null, 5000);
        // withText yields the inner text view, so the loop climbs its parents to the
        // fileExplorerRow root, which is the view that takes clicks and long clicks.
        while (row.getId() != R.id.fileExplorerRow) {
            row = (View) row.getParent();
        }
        return row;
    }
}
